// Stand-in for the Bukkit API, not shipped: only what Main and the stand-in server call.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
	/** An EnumMap runs through its keys from LOWEST to MONITOR. */
	private final Map<EventPriority, List<Consumer<Event>>> handlers = new EnumMap<>(EventPriority.class);

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler == null) {
				continue;
			}
			Class<?> type = method.getParameterTypes()[0];
			handlers.computeIfAbsent(handler.priority(), priority -> new ArrayList<>()).add(event -> {
				if (type.isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Could not pass " + event + " to " + method, e);
					}
				}
			});
		}
	}

	public void callEvent(Event event) {
		handlers.values().forEach(list -> list.forEach(handler -> handler.accept(event)));
	}
}
