package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for Bukkit's EventHandler: marks the methods that the server calls with events. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
