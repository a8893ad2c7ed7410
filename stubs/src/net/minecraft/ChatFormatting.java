// Stand-in for Minecraft's ChatFormatting: only the stripping of formatting codes.
package net.minecraft;

public enum ChatFormatting {
    ;

    public static String m_126649_(String text) {
        return text == null ? null : text.replaceAll("(?i)\u00a7[0-9a-fk-or]", "");
    }
}
