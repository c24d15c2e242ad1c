package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

/** Stand-in for Bukkit's EntityDamageEvent. */
public class EntityDamageEvent extends Event {
	private final Entity entity;
	private final DamageCause cause;

	/**
	 * Bukkit's also takes a damage amount; none here.
	 */
	public EntityDamageEvent(Entity entity, DamageCause cause) {
		this.entity = entity;
		this.cause = cause;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public enum DamageCause {
		ENTITY_ATTACK, FALL
	}
}
