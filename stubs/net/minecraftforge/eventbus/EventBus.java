// Stand-in for Forge's event bus (not the real library): listeners are methods with one event
// parameter; dispatch is by that parameter's class, and for generic events by its type argument.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean staticTarget = target instanceof Class<?>;
		Class<?> type = staticTarget ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != staticTarget)
				continue;
			Class<?>[] parameters = method.getParameterTypes();
			if (parameters.length != 1 || !Event.class.isAssignableFrom(parameters[0]))
				throw new IllegalArgumentException("Method " + method + " has @SubscribeEvent annotation, but takes " + parameters.length + " arguments; it must take exactly one Event subtype");
			method.setAccessible(true);
			listeners.add(new Listener(staticTarget ? null : target, method, parameters[0], genericFilter(method)));
		}
	}

	/**
	 * For a generic event parameter such as {@code Register<MenuType<?>>}, the raw class of its type
	 * argument; null when the parameter is raw or a wildcard (it takes every generic type).
	 */
	@Nullable
	private static Type genericFilter(Method method) {
		if (!GenericEvent.class.isAssignableFrom(method.getParameterTypes()[0]))
			return null;
		if (!(method.getGenericParameterTypes()[0] instanceof ParameterizedType parameterized))
			return null;
		Type argument = parameterized.getActualTypeArguments()[0];
		if (argument instanceof ParameterizedType parameterizedArgument)
			return parameterizedArgument.getRawType();
		return argument instanceof Class<?> ? argument : null;
	}

	@Override
	public void post(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			if (!listener.eventType.isInstance(event))
				continue;
			if (listener.genericType != null && !(event instanceof GenericEvent<?> generic && listener.genericType.equals(generic.getGenericType())))
				continue;
			try {
				listener.method.invoke(listener.target, event);
			} catch (InvocationTargetException e) {
				if (e.getCause() instanceof RuntimeException runtime)
					throw runtime;
				if (e.getCause() instanceof Error error)
					throw error;
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	private record Listener(@Nullable Object target, Method method, Class<?> eventType, @Nullable Type genericType) {
	}
}
