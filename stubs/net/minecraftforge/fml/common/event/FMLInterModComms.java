// Stand-in for FML 1.12.2's FMLInterModComms: string messages to other mods, queued until the loader hands them on.
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.List;

public class FMLInterModComms
{
    /** Host part: the messages not yet handed on. */
    public static final List<IMCMessage> QUEUE = new ArrayList<>();

    public static boolean sendMessage(String modId, String key, String value) { return QUEUE.add(new IMCMessage(modId, key, value)); }

    public static class IMCMessage
    {
        public final String target, key, value;

        IMCMessage(String target, String key, String value)
        {
            this.target = target;
            this.key = key;
            this.value = value;
        }
    }
}
