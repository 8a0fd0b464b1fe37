// Stand-in for Forge 1.12.2's Property: one config value or list, with its type letter, default and comment.
package net.minecraftforge.common.config;

public class Property
{
    final char type;
    String value;
    String[] values;
    String comment;
    private final String defaultValue;

    Property(char type, String value, String[] values, String defaultValue)
    {
        this.type = type;
        this.value = value;
        this.values = values;
        this.defaultValue = defaultValue;
    }

    public boolean isList() { return values != null; }

    public String[] getStringList() { return isList() ? values.clone() : new String[] {value}; }

    /** A value that is neither true nor false reads as the default. */
    public boolean getBoolean()
    {
        return "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value) ? Boolean.parseBoolean(value) : Boolean.parseBoolean(defaultValue);
    }
}
