// Stand-in for Minecraft 1.12.2's NBTTagCompound: named ints, longs, strings and compounds, with a binary form.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public void func_74778_a(String key, String value) { tags.put(key, value); }

    public void func_74768_a(String key, int value) { tags.put(key, value); }

    public void func_74772_a(String key, long value) { tags.put(key, value); }

    public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }

    /**
     * Only an int stored under the key is read, anything else gives 0; Minecraft's getter also
     * converts other numeric tags.
     */
    public int func_74762_e(String key) { return tags.get(key) instanceof Integer ? (Integer) tags.get(key) : 0; }

    public long func_74763_f(String key) { return tags.get(key) instanceof Long ? (Long) tags.get(key) : 0L; }

    public String func_74779_i(String key) { return tags.get(key) instanceof String ? (String) tags.get(key) : ""; }

    /**
     * Values put by the int, long or string setters give null here; Minecraft returns the stored
     * tag for any key.
     */
    public NBTBase func_74781_a(String key) { return tags.get(key) instanceof NBTBase ? (NBTBase) tags.get(key) : null; }

    public NBTTagCompound func_74775_l(String key) { return tags.get(key) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(key) : new NBTTagCompound(); }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }

    public void func_82580_o(String key) { tags.remove(key); }

    public boolean func_82582_d() { return tags.isEmpty(); }

    /** A deep copy: nested compounds are copied too. */
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof NBTTagCompound ? ((NBTTagCompound) value).func_74737_b() : value));
        return copy;
    }

    /** Host part: the binary form, each entry as a type letter, its name and its value, ended by 'e'. */
    public void write(DataOutput out) throws IOException
    {
        for (Map.Entry<String, Object> e : tags.entrySet())
        {
            Object v = e.getValue();
            out.writeByte(v instanceof Integer ? 'i' : v instanceof Long ? 'l' : v instanceof String ? 's' : 'c');
            out.writeUTF(e.getKey());
            if (v instanceof Integer) out.writeInt((Integer) v);
            else if (v instanceof Long) out.writeLong((Long) v);
            else if (v instanceof String) out.writeUTF((String) v);
            else ((NBTTagCompound) v).write(out);
        }
        out.writeByte('e');
    }

    public static NBTTagCompound read(DataInput in) throws IOException
    {
        NBTTagCompound tag = new NBTTagCompound();
        for (int type; (type = in.readByte()) != 'e'; )
        {
            String key = in.readUTF();
            tag.tags.put(key, type == 'i' ? (Object) in.readInt() : type == 'l' ? (Object) in.readLong() : type == 's' ? in.readUTF() : read(in));
        }
        return tag;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && tags.equals(((NBTTagCompound) o).tags); }

    @Override
    public int hashCode() { return tags.hashCode(); }

    /**
     * Prints the map's Java form with equals signs, not Minecraft's own tag text.
     */
    @Override
    public String toString() { return tags.toString(); }
}
