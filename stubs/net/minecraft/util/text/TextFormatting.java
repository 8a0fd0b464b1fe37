// Stand-in for Minecraft 1.12.2's TextFormatting: the formatting codes this mod uses.
package net.minecraft.util.text;

public enum TextFormatting
{
    DARK_GREEN('2'), DARK_RED('4'), BLUE('9'), YELLOW('e'), BOLD('l'), ITALIC('o');

    private final char code;

    TextFormatting(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }
}
