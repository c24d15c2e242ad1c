package org.bukkit.event.entity;

import org.bukkit.event.Event;

/** Stand-in for Bukkit's FoodLevelChangeEvent. */
public class FoodLevelChangeEvent extends Event {
	private int foodLevel;

	/**
	 * Bukkit's also takes the entity.
	 */
	public FoodLevelChangeEvent(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}
}
