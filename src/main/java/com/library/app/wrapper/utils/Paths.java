/*
 * Accumulates path segments into one string with a chosen separator, defaulting to
 * File.separatorChar. Each joined part is followed by a separator, and result strips the final
 * one.
 */
package com.library.app.wrapper.utils;

import java.io.File;

/**
 * 用于拼接路径
 */
public class Paths {

    private final StringBuilder builder = new StringBuilder();
    /**
     * Used both for trimming parts and for joining them.
     */
    private final char separator;       //分隔符

    public Paths() {
        this(File.separatorChar);
    }

    public Paths(char separator) {
        this.separator = separator;
    }

    public Paths join(String... parts) {
        if (parts != null) {
            for (String part : parts) {
                if (part != null && !part.isEmpty()) {
                    // Only parts after the first lose a leading separator, so with '/', joining
                    // "/a/" then "/b" gives "/a/b" and an absolute root survives.
                    part = this.builder.length() > 0 ? StringUtils.trimLeadingCharacter(part, separator) : part;
                    part = StringUtils.trimTrailingCharacter(part, separator);
                    // Null and empty parts are skipped, so no doubled separators come from them.
                    this.builder.append(part).append(this.separator);
                }
            }
        }
        return this;
    }

    /**
     * Empties the builder so the same instance can join a new path.
     */
    public void clear() {
        if (this.builder.length() > 0) {
            this.builder.delete(0, this.builder.length());
        }
    }

    public String result() {
        // Removes the separator appended after the last part; with no parts this returns an empty
        // string.
        return StringUtils.trimTrailingCharacter(this.builder.toString(), this.separator);
    }

    public static Paths create(String... parts) {
        return new Paths().join(parts);
    }

    public static Paths create(char separator, String... parts) {
        return new Paths(separator).join(parts);
    }

}
