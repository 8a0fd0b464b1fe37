// Stand-in for Minecraft 1.12.2's Minecraft (the client): its world, its tick and the tasks handed to it by other threads.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();

    /** The world the client is in, or null before it joins one. */
    public World field_71441_e;

    public static Minecraft func_71410_x() { return INSTANCE; }

    /** Message handlers call this from the network thread, so the task waits for the next client tick. */
    public ListenableFuture<Object> func_152344_a(Runnable task)
    {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        scheduledTasks.add(future);
        return future;
    }

    /** Host part, one client tick: the start tick event, the scheduled tasks, the world's tick, the end tick event. */
    public void func_71407_l()
    {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        for (Runnable task; (task = scheduledTasks.poll()) != null; ) task.run();
        if (field_71441_e != null) field_71441_e.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
