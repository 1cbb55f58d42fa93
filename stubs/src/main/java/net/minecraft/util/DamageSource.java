// Stand-in for Minecraft 1.14.4 (stubs/): a kind of damage with its immediate and true sources.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;

public class DamageSource {
	/**
	 * None carry Minecraft's flags, such as bypassing armor.
	 */
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public final String field_76373_n;
	private Entity immediateSource;
	private Entity trueSource;

	public DamageSource(String damageType) {
		this.field_76373_n = damageType;
	}

	private static DamageSource of(String damageType, Entity immediateSource, Entity trueSource) {
		DamageSource source = new DamageSource(damageType);
		source.immediateSource = immediateSource;
		source.trueSource = trueSource;
		return source;
	}

	public static DamageSource func_76358_a(LivingEntity mob) {
		return of("mob", mob, mob);
	}

	/**
	 * Not flagged as a projectile, unlike Minecraft's arrow damage.
	 */
	public static DamageSource func_76353_a(AbstractArrowEntity arrow, Entity shooter) {
		return of("arrow", arrow, shooter);
	}

	public Entity func_76346_g() {
		return trueSource;
	}

	public Entity func_76364_f() {
		return immediateSource;
	}
}
