package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in for Bukkit's EntityDamageByEntityEvent: an attack by the damager. */
public class EntityDamageByEntityEvent extends EntityDamageEvent {
	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity entity) {
		super(entity, DamageCause.ENTITY_ATTACK);
		this.damager = damager;
	}

	public Entity getDamager() {
		return damager;
	}
}
