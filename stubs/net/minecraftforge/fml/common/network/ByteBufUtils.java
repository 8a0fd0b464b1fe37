// Stand-in for FML 1.12.2's ByteBufUtils: a tag carried through a ByteBuf in the stand-in's binary tag form.
package net.minecraftforge.fml.common.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils
{
    public static void writeTag(ByteBuf to, NBTTagCompound tag)
    {
        try (DataOutputStream out = new DataOutputStream(new ByteBufOutputStream(to)))
        {
            // A leading boolean marks a null tag, unlike FML, where a null tag goes out as a
            // single zero byte.
            out.writeBoolean(tag != null);
            if (tag != null) tag.write(out);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from)
    {
        try (DataInputStream in = new DataInputStream(new ByteBufInputStream(from)))
        {
            return in.readBoolean() ? NBTTagCompound.read(in) : null;
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
