// Stand-in for Forge 1.12.2's EventBus: static @SubscribeEvent methods of registered classes, called with each event of their parameter type.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Holds only static handlers even when given an instance, and has no priorities or cancelling;
 * Forge's bus calls an object's instance handlers and orders them by priority.
 */
public class EventBus
{
    private final List<Method> listeners = new ArrayList<>();

    /** Takes a class; methods only for the other side are left out, as FML strips them. */
    public void register(Object target)
    {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (Method m : type.getDeclaredMethods())
        {
            SideOnly only = m.getAnnotation(SideOnly.class);
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) && m.getParameterCount() == 1 && (only == null || only.value() == Loader.side()))
                listeners.add(m);
        }
    }

    public boolean post(Event event)
    {
        for (Method m : new ArrayList<>(listeners))
        {
            Type param = m.getGenericParameterTypes()[0];
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            if (event instanceof RegistryEvent.Register && param instanceof ParameterizedType && ((ParameterizedType) param).getActualTypeArguments()[0] != ((RegistryEvent.Register<?>) event).getGenericType())
                continue;
            try
            {
                m.setAccessible(true);
                m.invoke(null, event);
            }
            catch (InvocationTargetException e)
            {
                throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
        }
        // Always false; Forge returns whether the event was cancelled.
        return false;
    }
}
