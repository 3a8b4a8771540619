package com.norvivik.sticker.keyboardfonts.service.emoji

/**
 * One emoji; equal texts are the same emoji, so repeats among the recents collapse.
 */
data class EmojiData(val emoji: String) {
    companion object {
        private val sets = listOf(
            "😀 😃 😄 😁 😆 😅 😂 🤣 😊 😇 🙂 🙃 😉 😌 😍 🥰 😘 😗 😙 😚 😋 😛 😝 😜 🤪 🤨 🧐 🤓 😎 🤩 🥳 😏 😒 😞 😔 😟 😕 🙁 😣 😖 😫 😩 🥺 😢 😭 😤 😠 😡",
            "🐶 🐱 🐭 🐹 🐰 🦊 🐻 🐼 🐨 🐯 🦁 🐮 🐷 🐸 🐵 🐔 🐧 🐦 🐤 🦆 🦅 🦉 🐺 🐗 🐴 🦄 🐝 🐛 🦋 🐌 🐞 🐢 🐍 🐙 🐠 🐬 🐳 🌵 🌲 🌴 🌱 🌿 🍀 🍁 🌸 🌻 🌹 🌞",
            "🍏 🍎 🍐 🍊 🍋 🍌 🍉 🍇 🍓 🍈 🍒 🍑 🥭 🍍 🥥 🥝 🍅 🍆 🥑 🥦 🥕 🌽 🌶 🥔 🥐 🍞 🥖 🧀 🥚 🍳 🥞 🥓 🍗 🍖 🌭 🍔 🍟 🍕 🥪 🌮 🌯 🍝 🍜 🍣 🍦 🍩 🍪 🎂",
            "⚽ 🏀 🏈 ⚾ 🎾 🏐 🏉 🎱 🏓 🏸 🥊 🥋 ⛳ 🎣 🎽 🛹 ⛸ 🎿 🏆 🥇 🥈 🥉 🏅 🎖 🎫 🎪 🎭 🎨 🎬 🎤 🎧 🎼 🎹 🥁 🎷 🎺 🎸 🎻 🎲 🎯 🎳 🎮 🧩 🚗 🚕 🚌 ✈ 🚀",
            "❤ 🧡 💛 💚 💙 💜 🖤 🤍 🤎 💔 ❣ 💕 💞 💓 💗 💖 💘 💝 ☮ ✝ ☪ ☯ ♈ ♉ ♊ ♋ ♌ ♍ ⛎ 🔆 ✅ ❌ ⭕ ❗ ❓ 💯 🔥 ✨ ⭐ 🌈 ☀ ☁ ⚡ ❄ ☔ 🎵 💤 🔔"
        )

        /**
         * The emoji of set [type], 1 to 5: faces, nature, food, activities, symbols.
         */
        fun getEmojicons(type: Int): Array<EmojiData> =
            sets[type - 1].split(" ").map { EmojiData(it) }.toTypedArray()
    }
}
