/*
 * Reads a start position and a world from a dependency map and stamps a chain of room templates
 * outward from that position, all at the same y level. Control runs once through seventeen fixed
 * steps whose offsets grow by 5, from 5 up to 85. Each step makes two independent random draws.
 * The first chooses between the normal-room and loot-room templates, and the second chooses
 * whether the offset is added to z or to x. Offsets are always measured from the start position,
 * never from the previous room, so every room lies on one of two rays leaving that position. No
 * state is kept between calls: each call reads its inputs afresh and looks up each template again
 * for every placement.
 */
package mellevel.procedures;

import mellevel.EyesCaveModElements;

import java.util.HashMap;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.server.ServerWorld;

/**
 * Places a run of up to 17 room templates from the mellevel namespace, stepping 5 blocks at a
 * time away from the given position along either +z or +x. Every step picks its own room type and
 * its own axis, so the rooms do not have to form a straight line.
 */
@EyesCaveModElements.ModElement.Tag
public class DungeaonstoneroomOnStructureInstanceGeneratedProcedure extends EyesCaveModElements.ModElement {
	/**
	 * The constructor does nothing of its own. It passes the mod-elements instance and the fixed
	 * value 135 to the ModElement superclass and leaves all behaviour to the static procedure
	 * below.
	 */
	public DungeaonstoneroomOnStructureInstanceGeneratedProcedure(EyesCaveModElements instance) {
		super(instance, 135);
	}

	/**
	 * Expects the keys x, y and z to hold boxed Integers and the key world to hold a World. Each
	 * key is checked for null before any cast. A missing key therefore ends the call with a
	 * message on standard error rather than a NullPointerException from unboxing. Because each
	 * check returns at once, only the first missing key in the order x, y, z, world is reported.
	 * Nothing is placed in that case.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DungeaonstoneroomOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DungeaonstoneroomOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DungeaonstoneroomOnStructureInstanceGenerated!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DungeaonstoneroomOnStructureInstanceGenerated!");
			return;
		}
		// Unboxing an Object straight to int works only for Integer values. A Long, Short or
		// Double stored under x, y or z throws ClassCastException here, before any room is placed.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		// A value under world that is not a World also throws ClassCastException. The four reads
		// complete before the first random draw, so a bad input never leaves a half-built chain.
		World world = (World) dependencies.get("world");
		// The loop runs exactly once, because index0 only takes the value 0, and index0 is never
		// read inside. The body therefore behaves as straight-line code. Raising the bound would
		// stamp a second set of rooms over the same seventeen offsets, with fresh random choices,
		// instead of extending the chain.
		for (int index0 = 0; index0 < 1; index0++) {
			// Step 1, offset 5. This draw picks the normal room with probability 0.97 and the loot
			// room with 0.03. Across all 17 steps that averages 17 × 0.03 = 0.51 loot rooms per
			// call. The chance of at least one is 1 − 0.97^17 ≈ 1 − 0.596 = 0.404, so roughly 4
			// calls in 10 produce a loot room.
			if (Math.random() < 0.97) {
				// A second, separate Math.random call picks the axis: below 0.5 the room goes
				// along +z, otherwise along +x. Room type and axis are independent, so each step
				// has four outcomes: normal on z 0.485, normal on x 0.485, loot on z 0.015, loot
				// on x 0.015.
				if (Math.random() < 0.5) {
					// Placement happens only when world.field_72995_K is false. When it is true,
					// every random draw of every step is still taken but nothing in the world
					// changes, so the call has no visible effect.
					if (!world.field_72995_K) {
						// The result of func_201672_e is cast to ServerWorld, so any world for
						// which that call returns something else throws ClassCastException at the
						// first placement. The template is fetched by its namespaced id
						// mellevel:dungeaon_normal_room on every placement and is not cached
						// between steps.
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						// A null lookup skips only this step. The later steps still run, so a
						// missing template leaves a gap at offset 5 rather than stopping the
						// chain. With Rotation.NONE and Mirror.NONE the room keeps the orientation
						// it was saved in and is stamped at (x, y, z + 5).
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 5),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					// Same normal room, but the offset goes to x and z is left as given. With a
					// start of (100, 64, 200), it lands at (105, 64, 200).
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						// The null check has the same effect on this axis as on z: a missing
						// template leaves offset 5 on the x ray empty while the other steps
						// continue.
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 5, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Reached with probability 0.03. The loot room replaces the normal room for this
				// step rather than being added beside it, so a step stamps at most one template,
				// and exactly one when the lookup succeeds and field_72995_K is false.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						// Looks up mellevel:dungeaon_lootroom instead. It is placed with the same
						// settings as the normal room, so the two templates must share a layout
						// convention for their origins to line up along the ray.
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 5),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					// Loot room on the x ray at offset 5. This combination occurs with probability
					// 0.03 × 0.5 = 0.015 for this step.
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 5, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 2, offset 10. Its draws do not depend on step 1. With step 1 on +z and step 2
			// on +x, the rooms land at (x, y, z + 5) and (x + 10, y, z): on different rays and not
			// next to each other.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 10),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					// Normal room on +x at offset 10. If step 1 also chose x, this room sits 5
					// blocks further along the same ray, directly continuing the step 1 room.
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 10, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 10. The earlier steps do not affect this choice, so a loot
				// room can appear at any offset, even right after another loot room.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 10),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 10, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 3, offset 15: either (x, y, z + 15) or (x + 15, y, z). A ray only gets a room
			// at distance 15 if this step picks that ray. The z ray can therefore have holes at 5
			// or 10 wherever those steps chose x.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 15),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					// With a start of (100, 64, 200), this branch stamps the normal room at (115,
					// 64, 200).
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 15, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 15. The lookup and the field_72995_K check are repeated here
				// just as for the normal room, so both conditions apply to every branch on its
				// own.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 15),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 15, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 4, offset 20. The chance that every step so far chose the same axis is 2 ×
			// 0.5^4 = 0.125. For all 17 steps it is 2 × 0.5^17, about 1 in 65,536, so a fully
			// straight chain is very rare.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 20),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					// Normal room on +x at offset 20. Its position is x + 20 whether or not any of
					// steps 1 to 3 placed a room on this ray.
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 20, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 20),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 20, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 5, offset 25. Each ray gets 8.5 rooms on average over the 17 steps, so a
			// typical call splits its rooms about evenly between +z and +x.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 25),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					// With a start of (100, 64, 200), this branch stamps at (125, 64, 200). The y
					// stays 64 because no step ever changes it.
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 25, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 25),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 25, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 6, offset 30. The y coordinate is never adjusted, so every room of every step
			// sits exactly at the height passed in dependencies, whatever the blocks around it.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 30),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 30, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 30. The chance of a loot room at this exact offset on a
				// given axis is 0.015, the same as at every other offset.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 30),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 30, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 7, offset 35 = 7 × 5. Step k always uses offset 5k. Changing the spacing means
			// editing both the z and the x form of that offset in all four branches of every step.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 35),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					// Normal room on +x at offset 35; with a start of (100, 64, 200) it lands at
					// (135, 64, 200).
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 35, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 35),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 35, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 8, offset 40. Each step's four branches repeat the same lookup-and-place code,
			// differing only in the template id and the axis that takes the offset. A change to
			// the placement settings has to be made in all 68 copies (17 steps × 4 branches).
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 40),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 40, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 40. The axis draw for this step happens only after the type
				// draw, and only one of the two outer branches runs, so each step consumes exactly
				// two random values.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 40),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 40, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 9, offset 45. With a start of (100, 64, 200), the z branch stamps at (100, 64,
			// 245) and the x branch at (145, 64, 200).
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 45),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 45, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 45. Its placement uses the same null setting passed to
				// func_186218_a and the same false flag passed to func_186222_a as every other
				// placement in the procedure.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 45),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 45, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 10, offset 50. Ten steps in, the expected number of rooms already placed is 10,
			// provided every lookup succeeds and field_72995_K is false throughout.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 50),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					// Normal room on +x at offset 50. This is 50 blocks from the start, not 5
					// blocks from the previous room, since the offsets never accumulate.
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 50, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 50),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 50, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 11, offset 55. The two draws here are independent of all ten earlier steps, so
			// no earlier outcome makes a loot room more or less likely at this offset.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 55),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 55, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 55. At this step, a loot room on z, a loot room on x, or no
				// loot room at all are the only three outcomes for the room type, with chances
				// 0.015, 0.015 and 0.97.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 55),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 55, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 12, offset 60. With a start of (100, 64, 200), the z branch stamps at (100, 64,
			// 260) and the x branch at (160, 64, 200).
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 60),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 60, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 60. If its template lookup returns null, this step places
				// nothing at all: it does not fall back to the normal room.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 60),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 60, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 13, offset 65. Both rays share the same offset sequence, so a room at distance
			// 65 appears on exactly one of them when placement succeeds, never on both.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 65),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 65, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 65. This is chosen by the same 0.03 threshold as every other
				// step; no step changes the odds.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 65),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 65, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 14, offset 70. Rooms on the z ray all have the start x, and rooms on the x ray
			// all have the start z, so the two rays meet only at the start position, where no room
			// is placed.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 70),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 70, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 70. With a start of (100, 64, 200), this branch stamps at
				// (100, 64, 270).
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 70),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 70, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 15, offset 75. Changing the 0.97 threshold to alter how often loot rooms appear
			// means editing it at the start of each of the 17 steps.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 75),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 75, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 75. The axis threshold of 0.5 is likewise repeated in every
				// step and would need the same change everywhere to bias the chain toward one ray.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 75),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 75, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 16, offset 80. With a start of (100, 64, 200), the z branch stamps at (100, 64,
			// 280) and the x branch at (180, 64, 200).
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 80),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 80, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 80. Like every placement, this runs inside the same single
				// call, so the whole chain is stamped before the method returns.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 80),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 80, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
			// Step 17, offset 85, the farthest any room is placed from the start. After it the
			// loop ends and the method returns nothing, so a caller cannot tell which rooms were
			// placed or which lookups failed.
			if (Math.random() < 0.97) {
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 85),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					// Normal room on +x at offset 85. With a start of (100, 64, 200), it lands at
					// (185, 64, 200), the end of the x ray.
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_normal_room"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 85, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			} else {
				// Loot room at offset 85. It is chosen with the same 0.03 chance as at every other
				// offset, so the far end of the chain gets a loot room no more often than the near
				// end.
				if (Math.random() < 0.5) {
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x, y, z + 85),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				} else {
					// Last placement branch: a loot room at (x + 85, y, z). After this, every one
					// of the 17 steps has made both of its draws.
					if (!world.field_72995_K) {
						Template template = ((ServerWorld) world.func_201672_e()).func_217485_w().func_186340_h()
								.func_200220_a(new ResourceLocation("mellevel", "dungeaon_lootroom"));
						if (template != null)
							template.func_186260_a(world, new BlockPos(x + 85, y, z),
									new PlacementSettings().func_186220_a(Rotation.NONE).func_186214_a(Mirror.NONE).func_186218_a(null)
											.func_186222_a(false));
					}
				}
			}
		}
	}
}
