/*
 * Lists image and media formats; from maps a name or alias to its constant without regard to case,
 * and returns null when none matches.
 */
package com.library.app.utils.file.image.info;

import java.io.Serializable;

public enum Type implements Serializable {

    JPEG("jpg"),
    TIFF,
    WebP,
    WAV,
    AVI,
    PSD,
    PNG,
    BMP,
    GIF,
    ICO,
    PCX,
    QuickTime,
    MP4,

    CameraRaw_NEF("nef"),
    CameraRaw_CR2("cr2"),
    CameraRaw_ORF("orf"),
    CameraRaw_ARW("arw"),
    CameraRaw_RW2("rw2"),
    CameraRaw_RWL("rwl"),
    CameraRaw_SRW("srw"),;

    private final String[] aliases;

    Type(String... aliases) {
        this.aliases = aliases;
    }

    /**
     * Constants listed without arguments use this constructor rather than the varargs one, so
     * their aliases stay null and only the constant name matches.
     */
    Type() {
        this.aliases = null;
    }


    public boolean matches(String name) {

        if (this.name().equalsIgnoreCase(name)) {
            return true;
        }

        if (aliases != null) {
            for (String alias : aliases) {
                if (alias.equalsIgnoreCase(name)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the first matching constant in declaration order, so "jpg" gives JPEG; a null name
     * matches nothing, since equalsIgnoreCase(null) is false.
     */
    public static Type from(String name) {
        for (Type type : values()) {
            if (type.matches(name)) {
                return type;
            }
        }
        return null;
    }
}
