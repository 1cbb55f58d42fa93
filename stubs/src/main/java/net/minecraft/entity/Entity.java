// Stand-in for Minecraft 1.14.4 (stubs/): an entity's position, rotation, motion and fire; it does not tick.
package net.minecraft.entity;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.Tag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public float field_70125_A;
	private final EntityType<?> type;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private int fireTicks;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		field_70165_t = x;
		field_70163_u = y;
		field_70161_v = z;
		field_70177_z = yaw;
		field_70125_A = pitch;
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	public void func_70074_a(LivingEntity killed) {
	}

	/** Drops the stack where this entity stands, as an item entity added to the world. */
	public ItemEntity func_199701_a_(ItemStack stack) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K)
			return null;
		ItemEntity item = new ItemEntity(field_70170_p, field_70165_t, field_70163_u, field_70161_v, stack);
		field_70170_p.func_217376_c(item);
		return item;
	}

	/** True when the block at eye height is the fluid block named like the tag. */
	public boolean func_208600_a(Tag<Fluid> tag) {
		double eyeHeight = type == null ? 0 : type.height * 0.85;
		BlockPos eyes = new BlockPos(field_70165_t, field_70163_u + eyeHeight, field_70161_v);
		return tag.func_199886_b().equals(field_70170_p.func_180495_p(eyes).func_177230_c().getRegistryName());
	}

	public void func_213317_d(Vec3d motion) {
		this.motion = motion;
	}

	public Vec3d func_213322_ci() {
		return motion;
	}

	public void func_70015_d(int seconds) {
		fireTicks = Math.max(fireTicks, seconds * 20);
	}

	public boolean func_70027_ad() {
		return fireTicks > 0;
	}

	/** Full brightness: the stand-in has no light engine. */
	public int func_70070_b() {
		return 15728880;
	}

	public boolean func_82150_aj() {
		return false;
	}

	public boolean func_96092_aw() {
		return true;
	}
}
