/*
 * Registers a tameable monster entity type named "shadow_ghoul" with a spawn egg and, on the
 * client, a renderer that draws the hand-built model below with one fixed texture. initElements
 * builds the EntityType into the static field that the egg supplier, the renderer registration,
 * the packet constructor and the breeding method all read, so it must run before any of them. The
 * interaction and per-tick hooks pack the entity and its context into a string-keyed map and pass
 * it to separate procedure classes.
 */
package net.mcreator.bladeandsorcery.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.procedures.ShadowGhoulOnEntityTickUpdateProcedure;
import net.mcreator.bladeandsorcery.procedures.ShadowGhoulRightClickedOnEntityProcedure;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.OwnerHurtByTargetGoal;
import net.minecraft.entity.ai.goal.OwnerHurtTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BladeandsorceryModElements.ModElement.Tag
public class ShadowGhoulEntity extends BladeandsorceryModElements.ModElement {
	/**
	 * Raw-typed and null until initElements assigns it; the lambdas below read it when they are
	 * called, not when they are created, so they see the assigned type.
	 */
	public static EntityType entity = null;
	public ShadowGhoulEntity(BladeandsorceryModElements instance) {
		super(instance, 1396);
		// Registering this instance on the mod event bus is what lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Velocity updates are on, the tracking range is 50 and the update interval is 3; the
		// custom client factory makes the client build entities through the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(50).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 2f)
				.func_206830_a("shadow_ghoul").setRegistryName("shadow_ghoul"));
		// Suppliers, not values, are queued, so the type and the egg are created only when the
		// elements list is consumed.
		elements.entities.add(() -> entity);
		// The spawn egg refers to the type built just above, so this supplier must not run before
		// the assignment in this method.
		elements.items.add(() -> new SpawnEggItem(entity, -16777216, -13421773,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("shadow_ghoul_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// MobRenderer's last argument is the shadow radius, 0.5 here; the texture override ignores
		// its entity argument and returns the same location for every ghoul.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new Modelshadow_clone(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("bladeandsorcery:textures/shadowclone.png");
					}
				});
	}
	/**
	 * Behaviour is expressed through overrides of the tameable base class.
	 */
	public static class CustomEntity extends TameableEntity {
		/**
		 * Used on the client via the custom client factory; it relies on the static type already
		 * being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what carries the entity to the client, where the custom
			// client factory rebuilds it.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Goals run by priority, lower numbers first, so following the owner (1) outranks the
			// retaliation goals (2 and 3), the melee attack (4) and idle wandering and looking (5
			// and 6), and swimming has the lowest priority (7).
			this.field_70714_bg.func_75776_a(1, new FollowOwnerGoal(this, 1, (float) 10, (float) 2, false));
			this.field_70714_bg.func_75776_a(2, new OwnerHurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new OwnerHurtTargetGoal(this));
			this.field_70714_bg.func_75776_a(4, new MeleeAttackGoal(this, (double) 1, false));
			this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, (double) 1));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever distance is passed.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up by name in the Forge registry on every call.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The three sources are compared by identity, so any other DamageSource, including one
			// of the same kind made elsewhere, goes on to the base class.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The result depends on the first matching branch: a spawn egg defers to the base
			// class; on the client the result is true for the tamed owner, otherwise func_70877_b;
			// on the server a tamed ghoul reacts only to its owner; an untamed one takes the item
			// only if func_70877_b accepts it; anything else defers to the base class.
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			boolean retval = true;
			Item item = itemstack.func_77973_b();
			if (itemstack.func_77973_b() instanceof SpawnEggItem) {
				retval = super.func_184645_a(sourceentity, hand);
			} else if (this.field_70170_p.field_72995_K) {
				retval = this.func_70909_n() && this.func_152114_e(sourceentity) ? true : this.func_70877_b(itemstack);
			} else if (this.func_70909_n()) {
				if (this.func_152114_e(sourceentity)) {
					// Heals by the amount read from the item's func_219967_s() value, but only
					// while current health is below the maximum; otherwise it falls through to the
					// fixed heal of 4 and then to the base class.
					if (item.func_219971_r() && this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
						this.func_175505_a(sourceentity, itemstack);
						this.func_70691_i((float) item.func_219967_s().func_221466_a());
						retval = true;
					} else if (this.func_70877_b(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
						this.func_175505_a(sourceentity, itemstack);
						this.func_70691_i(4);
						retval = true;
					} else {
						retval = super.func_184645_a(sourceentity, hand);
					}
				}
			} else if (this.func_70877_b(itemstack)) {
				this.func_175505_a(sourceentity, itemstack);
				// nextInt(3) == 0 gives a 1-in-3 chance per use, and taming also needs
				// onAnimalTame to return false, meaning the Forge event was not cancelled; success
				// and failure each broadcast their own status byte.
				if (this.field_70146_Z.nextInt(3) == 0 && !ForgeEventFactory.onAnimalTame(this, sourceentity)) {
					this.func_193101_c(sourceentity);
					this.field_70170_p.func_72960_a(this, (byte) 7);
				} else {
					this.field_70170_p.func_72960_a(this, (byte) 6);
				}
				this.func_110163_bv();
				retval = true;
			} else {
				retval = super.func_184645_a(sourceentity, hand);
				if (retval)
					this.func_110163_bv();
			}
			{
				// Runs after every branch, on both sides, whatever retval became, and receives
				// this entity and the clicking player.
				Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				ShadowGhoulRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The base update runs first, so the procedure sees this tick's position, which is
			// read fresh each call.
			super.func_70030_z();
			{
				double x = this.func_226277_ct_();
				double y = this.func_226278_cu_();
				double z = this.func_226281_cx_();
				Entity entity = this;
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ShadowGhoulOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Three attributes are set to 0.6, 10 and 0 only when already present; the last one is
			// registered if missing, so the unconditional set to 6.0 after it cannot hit a null.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0);
		}

		@Override
		public AgeableEntity func_90011_a(AgeableEntity ageable) {
			// Builds a fresh ghoul from the shared type in the same world, ignoring the partner
			// argument, and initialises it with SpawnReason.BREEDING at its own position; the cast
			// holds because the type's factory is CustomEntity::new.
			CustomEntity retval = (CustomEntity) entity.func_200721_a(this.field_70170_p);
			retval.func_213386_a(this.field_70170_p, this.field_70170_p.func_175649_E(new BlockPos(retval)), SpawnReason.BREEDING, (ILivingEntityData) null,
					(CompoundNBT) null);
			return retval;
		}

		@Override
		public boolean func_70877_b(ItemStack stack) {
			// Returns false for every stack, null included.
			if (stack == null)
				return false;
			return false;
		}
	}

	/**
	 * A static model: one root part holds all boxes plus two rotated child parts, and rendering
	 * draws only the root.
	 */
	public static class Modelshadow_clone extends EntityModel<Entity> {
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r1;
		private final ModelRenderer Hornbroken_r1;

		public Modelshadow_clone() {
			field_78090_t = 16;
			field_78089_u = 16;

			bb_main = new ModelRenderer(this);
			// The root's pivot sits 21 units down, so the boxes' negative y offsets stack the
			// parts upward from there.
			bb_main.func_78793_a(0.0F, 21.0F, 0.0F);
			bb_main.func_78784_a(16, 20).func_228303_a_(-3.0F, -6.0F, 0.0F, 2.0F, 9.0F, 2.0F, 0.0F, false);
			bb_main.func_78784_a(8, 20).func_228303_a_(-1.0F, -6.0F, 0.0F, 2.0F, 9.0F, 2.0F, 0.0F, false);
			bb_main.func_78784_a(0, 0).func_228303_a_(-4.0F, -18.0F, 0.0F, 6.0F, 13.0F, 2.0F, 0.0F, false);
			bb_main.func_78784_a(12, 12).func_228303_a_(-3.0F, -22.0F, -4.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			bb_main.func_78784_a(16, 0).func_228303_a_(2.0F, -17.0F, 0.0F, 2.0F, 9.0F, 2.0F, 0.0F, false);
			bb_main.func_78784_a(0, 13).func_228303_a_(-6.0F, -17.0F, 0.0F, 2.0F, 9.0F, 2.0F, 0.0F, false);
			bb_main.func_78784_a(0, 24).func_228303_a_(-2.0F, -21.0F, 0.0F, 2.0F, 3.0F, 1.0F, 0.0F, false);
			bb_main.func_78784_a(8, 17).func_228303_a_(-3.0F, -23.0F, -1.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Attaching the child to bb_main makes it render with the root and inherit its
			// transform; angles are radians, so 0.0436 is about 2.5 degrees.
			bb_main.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0436F, 0.0F, -0.0436F);
			cube_r1.func_78784_a(12, 13).func_228303_a_(-3.0F, -24.0F, 0.0F, 1.0F, 2.0F, 1.0F, 0.0F, false);

			Hornbroken_r1 = new ModelRenderer(this);
			Hornbroken_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			bb_main.func_78792_a(Hornbroken_r1);
			setRotationAngle(Hornbroken_r1, 0.0873F, 0.0F, 0.0F);
			Hornbroken_r1.func_78784_a(8, 13).func_228303_a_(0.0F, -24.0F, 1.0F, 1.0F, 3.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
				float alpha) {
			// The colour and alpha arguments are ignored; children render through the root.
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
