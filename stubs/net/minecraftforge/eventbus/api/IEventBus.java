// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/** The bus itself: an object's @SubscribeEvent methods, or a class's static ones, each called for the events of its parameter's type. */
public class IEventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
				continue;
			if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent but does not take one Event");
			method.setAccessible(true);
			listeners.add(new Object[]{isClass ? null : target, method});
		}
	}

	public boolean post(Event event) {
		// Listeners run in registration order, with no EventPriority ordering and no skipping of
		// canceled events as Forge's bus does.
		for (Object[] listener : new ArrayList<>(listeners)) {
			Method method = (Method) listener[1];
			if (!method.getParameterTypes()[0].isInstance(event) || !genericMatches(method, event))
				continue;
			try {
				method.invoke(listener[0], event);
			} catch (ReflectiveOperationException e) {
				Throwable cause = e.getCause() != null ? e.getCause() : e;
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				throw new RuntimeException(cause);
			}
		}
		// Always false in this stub, unlike Forge, whose post returns true when a cancelable event
		// was canceled.
		return false;
	}

	private static boolean genericMatches(Method method, Event event) {
		if (!(event instanceof GenericEvent))
			return true;
		Type parameter = method.getGenericParameterTypes()[0];
		if (!(parameter instanceof ParameterizedType))
			return true;
		Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		if (argument instanceof ParameterizedType)
			argument = ((ParameterizedType) argument).getRawType();
		return argument == ((GenericEvent<?>) event).getGenericType();
	}
}
