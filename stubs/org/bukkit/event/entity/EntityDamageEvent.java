// Stand-in for Bukkit's EntityDamageEvent; nothing cancels events here.
package org.bukkit.event.entity;

public class EntityDamageEvent {
	public enum DamageCause { FALL, LAVA, DROWNING }
	private Object entity;
	private DamageCause cause;
	private double damage;
	public EntityDamageEvent(Object entity, DamageCause cause, double damage) { this.entity = entity; this.cause = cause; this.damage = damage; }
	public Object getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
	/**
	 * Always false, unlike Bukkit, where setCancelled changes it.
	 */
	public boolean isCancelled() { return false; }
}
