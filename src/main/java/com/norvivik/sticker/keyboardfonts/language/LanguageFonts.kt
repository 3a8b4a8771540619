/*
 * Five ready-made CategoryEntity rows, one object each: French, Spanish, Portuguese and two Hindi
 * key maps. In each, keys and keysUpper list one entry per key in key order, separated by commas.
 */
package com.norvivik.sticker.keyboardfonts.language

import com.norvivik.sticker.keyboardfonts.data.model.CategoryEntity

/**
 * The fonts a language adds to the table on the first run. The Latin ones have 27 keys, the
 * language's own letter at index 19 (the key after L); the Hindi ones map Devanagari letters.
 */
object LanguageFonts {
    /**
     * Counting the commas gives 27 entries: ten top-row letters (0-9), nine from a to l (10-18), é
     * at 19, then seven from z to m.
     */
    val franceFont1 = CategoryEntity(
        catName = "Français",
        catNameRaw = "French",
        description = "Letters with é",
        keyMapName = "cap",
        keys = "q,w,e,r,t,y,u,i,o,p,a,s,d,f,g,h,j,k,l,é,z,x,c,v,b,n,m",
        keysUpper = "Q,W,E,R,T,Y,U,I,O,P,A,S,D,F,G,H,J,K,L,É,Z,X,C,V,B,N,M"
    )

    /**
     * Same layout as French, with ñ at index 19 and Ñ in keysUpper.
     */
    val spanishFont1 = CategoryEntity(
        catName = "Español",
        catNameRaw = "Spanish",
        description = "Letters with ñ",
        keyMapName = "cap",
        keys = "q,w,e,r,t,y,u,i,o,p,a,s,d,f,g,h,j,k,l,ñ,z,x,c,v,b,n,m",
        keysUpper = "Q,W,E,R,T,Y,U,I,O,P,A,S,D,F,G,H,J,K,L,Ñ,Z,X,C,V,B,N,M"
    )

    val portugueFont1 = CategoryEntity(
        catName = "Português",
        catNameRaw = "Portuguese",
        description = "Letters with ç",
        keyMapName = "cap",
        keys = "q,w,e,r,t,y,u,i,o,p,a,s,d,f,g,h,j,k,l,ç,z,x,c,v,b,n,m",
        keysUpper = "Q,W,E,R,T,Y,U,I,O,P,A,S,D,F,G,H,J,K,L,Ç,Z,X,C,V,B,N,M"
    )

    /**
     * 26 entries with no extra letter at 19; keysUpper repeats keys exactly because the script has
     * no letter case.
     */
    val indiaFont1 = CategoryEntity(
        catName = "हिन्दी",
        catNameRaw = "Hindi",
        description = "Devanagari letters",
        keyMapName = "hindi1",
        keys = "ौ,ट,े,र,त,य,उ,ि,ओ,प,अ,स,द,फ,ग,ह,ज,क,ल,ज़,ष,च,व,ब,न,म",
        keysUpper = "ौ,ट,े,र,त,य,उ,ि,ओ,प,अ,स,द,फ,ग,ह,ज,क,ल,ज़,ष,च,व,ब,न,म"
    )

    /**
     * Also 26 entries with identical keys and keysUpper, under its own keyMapName.
     */
    val indiaFont2 = CategoryEntity(
        catName = "हिन्दी २",
        catNameRaw = "Hindi 2",
        description = "More Devanagari letters",
        keyMapName = "hindi2",
        keys = "ऑ,ठ,ै,ृ,थ,ञ,ू,ी,ो,फ़,आ,श,ध,ढ,घ,ः,झ,ख,ळ,ॅ,ॐ,छ,ड,भ,ण,ं",
        keysUpper = "ऑ,ठ,ै,ृ,थ,ञ,ू,ी,ो,फ़,आ,श,ध,ढ,घ,ः,झ,ख,ळ,ॅ,ॐ,छ,ड,भ,ण,ं"
    )
}
