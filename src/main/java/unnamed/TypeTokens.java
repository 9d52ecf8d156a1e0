/*
 * Supplies Kotlin reflection types on demand: each instance holds a type code, and invoke maps
 * that code to a KType. It uses Reflection.typeOf, or nullableTypeOf for types that accept null.
 * The static instances are shared, one for each code from 0 to 29. Many codes give the same type;
 * for example, all thirteen playlist fields yield AudioPlaylist.
 */
package unnamed;

import expo.modules.audio.AudioLockScreenOptions;
import expo.modules.audio.AudioPlayer;
import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioSource;
import expo.modules.audio.LoopMode;
import expo.modules.audio.Metadata;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class TypeTokens implements Function0 {
    public static final TypeTokens booleanType = new TypeTokens(12);
    /**
     * The Wrapper fields give nullable types (Boolean for 23, Float for 24, Double for 29), while
     * booleanType, floatType and doubleType give the non-null primitives.
     */
    public static final TypeTokens booleanWrapperType = new TypeTokens(23);
    public static final TypeTokens doubleType = new TypeTokens(28);
    public static final TypeTokens doubleWrapperType = new TypeTokens(29);
    public static final TypeTokens floatType = new TypeTokens(25);
    public static final TypeTokens floatWrapperType = new TypeTokens(24);
    public static final TypeTokens intType = new TypeTokens(1);
    public static final TypeTokens intType2 = new TypeTokens(6);
    public static final TypeTokens intType3 = new TypeTokens(9);
    public static final TypeTokens lockScreenOptionsType = new TypeTokens(14);
    public static final TypeTokens loopModeType = new TypeTokens(0);
    public static final TypeTokens loopModeType2 = new TypeTokens(26);
    /**
     * Code 13 gives nullable Metadata, and metadataType2 (code 16) gives non-null Metadata; code
     * 14 gives nullable AudioLockScreenOptions.
     */
    public static final TypeTokens metadataType = new TypeTokens(13);
    public static final TypeTokens metadataType2 = new TypeTokens(16);
    public static final TypeTokens playerType = new TypeTokens(27);
    public static final TypeTokens playlistType = new TypeTokens(2);
    public static final TypeTokens playlistType2 = new TypeTokens(4);
    public static final TypeTokens playlistType3 = new TypeTokens(7);
    public static final TypeTokens playlistType4 = new TypeTokens(8);
    public static final TypeTokens playlistType5 = new TypeTokens(10);
    public static final TypeTokens playlistType6 = new TypeTokens(11);
    public static final TypeTokens playlistType7 = new TypeTokens(15);
    public static final TypeTokens playlistType8 = new TypeTokens(17);
    public static final TypeTokens playlistType9 = new TypeTokens(18);
    public static final TypeTokens playlistType10 = new TypeTokens(19);
    public static final TypeTokens playlistType11 = new TypeTokens(20);
    public static final TypeTokens playlistType12 = new TypeTokens(21);
    public static final TypeTokens playlistType13 = new TypeTokens(22);
    public static final TypeTokens sourceType = new TypeTokens(3);
    public static final TypeTokens sourceType2 = new TypeTokens(5);
    /**
     * Type code fixed at construction; it alone decides what invoke returns.
     */
    public final int type;

    public TypeTokens(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Codes 0 to 28 have explicit cases; 29 and any value outside 0–28 fall to the default,
        // nullable Double.
        switch (this.type) {
            case 0:
                return Reflection.typeOf(LoopMode.class);
            case 1:
                // Integer.TYPE is the primitive int class, which gives the non-null Kotlin Int
                // type; codes 6 and 9 repeat it.
                return Reflection.typeOf(Integer.TYPE);
            case 2:
                return Reflection.typeOf(AudioPlaylist.class);
            case 3:
                return Reflection.typeOf(AudioSource.class);
            case 4:
                return Reflection.typeOf(AudioPlaylist.class);
            case 5:
                return Reflection.typeOf(AudioSource.class);
            case 6:
                return Reflection.typeOf(Integer.TYPE);
            case 7:
                return Reflection.typeOf(AudioPlaylist.class);
            case 8:
                return Reflection.typeOf(AudioPlaylist.class);
            case 9:
                return Reflection.typeOf(Integer.TYPE);
            case 10:
                return Reflection.typeOf(AudioPlaylist.class);
            case 11:
                return Reflection.typeOf(AudioPlaylist.class);
            case 12:
                return Reflection.typeOf(Boolean.TYPE);
            case 13:
                // Differs from code 16 only in accepting null.
                return Reflection.nullableTypeOf(Metadata.class);
            case 14:
                return Reflection.nullableTypeOf(AudioLockScreenOptions.class);
            case 15:
                return Reflection.typeOf(AudioPlaylist.class);
            case 16:
                return Reflection.typeOf(Metadata.class);
            case 17:
                return Reflection.typeOf(AudioPlaylist.class);
            case 18:
                return Reflection.typeOf(AudioPlaylist.class);
            case 19:
                return Reflection.typeOf(AudioPlaylist.class);
            case 20:
                return Reflection.typeOf(AudioPlaylist.class);
            case 21:
                return Reflection.typeOf(AudioPlaylist.class);
            case 22:
                return Reflection.typeOf(AudioPlaylist.class);
            case 23:
                // The boxed class with nullableTypeOf gives a nullable Boolean, unlike code 12's
                // non-null Boolean from Boolean.TYPE.
                return Reflection.nullableTypeOf(Boolean.class);
            case 24:
                return Reflection.nullableTypeOf(Float.class);
            case 25:
                return Reflection.typeOf(Float.TYPE);
            case 26:
                return Reflection.typeOf(LoopMode.class);
            case 27:
                return Reflection.typeOf(AudioPlayer.class);
            case 28:
                return Reflection.typeOf(Double.TYPE);
            default:
                return Reflection.nullableTypeOf(Double.class);
        }
    }
}
