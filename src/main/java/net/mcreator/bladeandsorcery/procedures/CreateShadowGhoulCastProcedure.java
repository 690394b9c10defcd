/*
 * Summons a ShadowGhoulEntity near the given coordinates for 30 SpellSlot points, and creative
 * players, detected by checkGamemode, pay nothing. The entity, x, y, z and world dependencies must
 * all be present before anything happens. A paid or free cast shows the
 * ShadowParticleDefaultParticle on a ServerWorld, tells the player to click the servant, and
 * spawns the ghoul only on a World whose field_72995_K flag is false. A coin flip chooses whether
 * the ghoul is placed 0 to 1 or 0 to 2 blocks away from x and z. Without enough points, the player
 * only gets a message.
 */
package net.mcreator.bladeandsorcery.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.entity.ShadowGhoulEntity;
import net.mcreator.bladeandsorcery.particle.ShadowParticleDefaultParticle;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.network.play.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

@BladeandsorceryModElements.ModElement.Tag
public class CreateShadowGhoulCastProcedure extends BladeandsorceryModElements.ModElement {
	public CreateShadowGhoulCastProcedure(BladeandsorceryModElements instance) {
		super(instance, 1428);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each dependency is checked in turn, and the first one that is missing or null stops the
		// procedure. Only a key that is absent, as opposed to mapped to null, is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity")) {
				System.err.println("Failed to load dependency entity for procedure CreateShadowGhoulCast!");
			}
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x")) {
				System.err.println("Failed to load dependency x for procedure CreateShadowGhoulCast!");
			}
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y")) {
				System.err.println("Failed to load dependency y for procedure CreateShadowGhoulCast!");
			}
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z")) {
				System.err.println("Failed to load dependency z for procedure CreateShadowGhoulCast!");
			}
			return;
		}
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world")) {
				System.err.println("Failed to load dependency world for procedure CreateShadowGhoulCast!");
			}
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as a boxed Integer or Double. An Integer is widened, and anything
		// else is cast to double, so another numeric type such as Float would throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");
		// This is the same creative check as in the other casts. Non-creative casters go through
		// the SpellSlot cost first.
		if ((!(new Object() {
			public boolean checkGamemode(Entity _ent) {
				if (_ent instanceof ServerPlayerEntity) {
					return ((ServerPlayerEntity) _ent).field_71134_c.func_73081_b() == GameType.CREATIVE;
				} else if (_ent instanceof PlayerEntity && _ent.field_70170_p.field_72995_K) {
					NetworkPlayerInfo _npi = Minecraft.func_71410_x().func_147114_u()
							.func_175102_a(((ClientPlayerEntity) _ent).func_146103_bH().getId());
					return _npi != null && _npi.func_178848_b() == GameType.CREATIVE;
				}
				return false;
			}
		}.checkGamemode(entity)))) {
			// The threshold is inclusive: 30 points succeed and leave 0, while 29 fail with only a
			// message.
			if (((entity.getPersistentData().func_74769_h("SpellSlot")) >= 30)) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
				}
				// The deduction comes before the spawn, so the points are spent even if the world
				// is not a World and no ghoul appears.
				entity.getPersistentData().func_74780_a("SpellSlot", ((entity.getPersistentData().func_74769_h("SpellSlot")) - 30));
				// The coin flip changes only the spread of the spawn offset. This branch adds
				// nextInt(2), which is 0 or 1, to x and z, and the else branch adds nextInt(3),
				// which is 0 to 2. The particles, message and spawn steps are otherwise the same.
				if ((Math.random() < 0.5)) {
					{
						// Particles are emitted only when world is a ServerWorld, with the
						// arguments 10, 3, 3, 3 and -1 at the exact x, y, z.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ShadowParticleDefaultParticle.particle, x, y, z, 10, 3, 3, 3, (-1));
					}
					if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("You have created your servant; now click on them to bind it to you."), (false));
					}
					{
						// The ghoul is created only on a World whose field_72995_K flag is false,
						// and func_201672_e supplies that World to the CustomEntity constructor.
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new ShadowGhoulEntity.CustomEntity(ShadowGhoulEntity.entity, world.func_201672_e());
							// Each axis draws from its own new Random, so the x and z offsets are
							// independent. From x=100.5 and z=-20.5 the ghoul lands at x 100.5 or
							// 101.5 and z -20.5 or -19.5, with y unchanged. The fourth argument is
							// the world's random float times 360, a value from 0 to under 360, and
							// the fifth argument is 0.
							entityToSpawn.func_70012_b((x + (new Random().nextInt(2))), y, (z + (new Random().nextInt(2))),
									world.func_201674_k().nextFloat() * 360F, 0);
							// Only a MobEntity gets func_213386_a, called with the result of
							// func_175649_E for the spawn block, SpawnReason.MOB_SUMMONED, and
							// null data and tag. After that, func_217376_c adds the entity to the
							// world.
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
										SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
				} else {
					{
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ShadowParticleDefaultParticle.particle, x, y, z, 10, 3, 3, 3, (-1));
					}
					if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
						((PlayerEntity) entity).func_146105_b(
								new StringTextComponent("You have created your servant; now click on them to bind it to you."), (false));
					}
					{
						if (world instanceof World && !world.func_201672_e().field_72995_K) {
							Entity entityToSpawn = new ShadowGhoulEntity.CustomEntity(ShadowGhoulEntity.entity, world.func_201672_e());
							// This is the wider spread: each offset is 0, 1 or 2, so x=100.5 gives
							// 100.5, 101.5 or 102.5.
							entityToSpawn.func_70012_b((x + (new Random().nextInt(3))), y, (z + (new Random().nextInt(3))),
									world.func_201674_k().nextFloat() * 360F, 0);
							if (entityToSpawn instanceof MobEntity)
								((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
										SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
							world.func_217376_c(entityToSpawn);
						}
					}
				}
			} else {
				// Too few points means no particles, no deduction and no spawn, only this message
				// on the side where field_72995_K is false.
				if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You do not have enough concentration to cast this Spell!"),
							(false));
				}
			}
		} else {
			// The creative path repeats the hand call and the 50/50 choice of spawn spread, but it
			// never reads or changes SpellSlot.
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_226292_a_(Hand.MAIN_HAND, true);
			}
			if ((Math.random() < 0.5)) {
				{
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ShadowParticleDefaultParticle.particle, x, y, z, 10, 3, 3, 3, (-1));
				}
				if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("You have created your servant; now click on them to bind it to you."), (false));
				}
				{
					if (world instanceof World && !world.func_201672_e().field_72995_K) {
						Entity entityToSpawn = new ShadowGhoulEntity.CustomEntity(ShadowGhoulEntity.entity, world.func_201672_e());
						entityToSpawn.func_70012_b((x + (new Random().nextInt(2))), y, (z + (new Random().nextInt(2))),
								world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
									SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
			} else {
				{
					if (world instanceof ServerWorld)
						((ServerWorld) world).func_195598_a(ShadowParticleDefaultParticle.particle, x, y, z, 10, 3, 3, 3, (-1));
				}
				if ((entity instanceof PlayerEntity && !entity.field_70170_p.field_72995_K)) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("You have created your servant; now click on them to bind it to you."), (false));
				}
				{
					if (world instanceof World && !world.func_201672_e().field_72995_K) {
						Entity entityToSpawn = new ShadowGhoulEntity.CustomEntity(ShadowGhoulEntity.entity, world.func_201672_e());
						entityToSpawn.func_70012_b((x + (new Random().nextInt(3))), y, (z + (new Random().nextInt(3))),
								world.func_201674_k().nextFloat() * 360F, 0);
						if (entityToSpawn instanceof MobEntity)
							((MobEntity) entityToSpawn).func_213386_a(world, world.func_175649_E(new BlockPos(entityToSpawn)),
									SpawnReason.MOB_SUMMONED, (ILivingEntityData) null, (CompoundNBT) null);
						world.func_217376_c(entityToSpawn);
					}
				}
			}
		}
	}
}
