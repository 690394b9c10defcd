/*
 * Registers a small flying blood-ball creature, its spawn egg, its renderer and its box model.
 * initElements builds the EntityType into the static entity field, which the client packet
 * constructor, the spawn egg and the renderer registration all read, so it must run before any of
 * them. On the server each CustomEntity gets its goals and attributes, runs the right-click and
 * per-tick procedures through string-keyed dependency maps, stays without gravity, and emits two
 * blood particles every living tick. On the client Modelhemosphere draws fixed boxes with one
 * blood texture.
 */
package net.mcreator.bladeandsorcery.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.mcreator.bladeandsorcery.BladeandsorceryModElements;
import net.mcreator.bladeandsorcery.particle.BloodParticleTrail1Particle;
import net.mcreator.bladeandsorcery.procedures.HemosphereOnEntityTickUpdateProcedure;
import net.mcreator.bladeandsorcery.procedures.HemosphereRightClickedOnEntityProcedure;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@BladeandsorceryModElements.ModElement.Tag
public class HemosphereEntity extends BladeandsorceryModElements.ModElement {
	public static EntityType entity = null;
	public HemosphereEntity(BladeandsorceryModElements instance) {
		super(instance, 1134);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// Sets the static type read everywhere else: ambient classification, a 0.6 by 0.6 hitbox,
		// a tracking range of 32 and velocity updates every 3 ticks, with the packet constructor
		// as the client factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.AMBIENT)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(32).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(0.6f, 0.6f)).func_206830_a("hemosphere")
						.setRegistryName("hemosphere");
		// Suppliers are queued rather than values, so the type and the egg are only read when the
		// mod elements are registered, after the assignment above.
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -65536, -3407872,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("hemosphere_spawn_egg"));
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The anonymous MobRenderer uses a 0.6 shadow size and returns the same texture for every
		// entity, with no per-instance variation.
		RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
			return new MobRenderer(renderManager, new Modelhemosphere(), 0.6f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("bladeandsorcery:textures/bloodtexture.png");
				}
			};
		});
	}
	/**
	 * Server and client instances share the same behaviour; the overrides below change goals,
	 * attributes, sounds, fall handling and gravity, and add procedure hooks.
	 */
	public static class CustomEntity extends CreatureEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Delegates with the static type rather than anything in the packet, so a client spawn
			// before initElements has assigned entity would pass a null type.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// No experience is dropped, the AI stays enabled and the entity is made persistent;
			// the flying controller and navigator let it path through air instead of walking.
			field_70728_aV = 0;
			func_94061_f(false);
			func_110163_bv();
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// The Forge spawning packet is required so the custom client factory set in
			// initElements is used on the client.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers run first: melee on a target, then wandering, looking around and
			// swimming. The melee goal only acts once the target selector at priority 3 picks
			// whoever last hurt this entity.
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 1));

			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(5, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returning false keeps the entity from despawning for distance, matching the
			// persistence set in the constructor.
			return false;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			// Returning false for fall damage means landing never hurts it, alongside the empty
			// fall-state override below.
			return false;
		}

		@Override
		public boolean func_184645_a(PlayerEntity sourceentity, Hand hand) {
			// The parent interaction result is kept and returned unchanged; the procedure runs on
			// every right-click whatever that result was.
			boolean retval = super.func_184645_a(sourceentity, hand);
			{
				Entity entity = this;
				// The procedure reads its inputs by the keys "entity" and "sourceentity", so
				// renaming a key here breaks it without a compile error.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("sourceentity", sourceentity);
				HemosphereRightClickedOnEntityProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}

		@Override
		public void func_70030_z() {
			// The parent tick runs before the procedure, so the procedure sees this tick's updated
			// base state.
			super.func_70030_z();
			Entity entity = this;
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HemosphereOnEntityTickUpdateProcedure.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The null checks guard attributes that may not be registered; the first three set
			// speed 0.2, health 8 and armor 0 only if present.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			// Attack damage and flying speed are registered first when absent, so the following
			// set call always has an attribute to act on.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_193334_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.2);
		}

		// Flying entity: fall state is never updated
		@Override
		protected void func_184231_a(double y, boolean onGround, BlockState state, BlockPos pos) {
		}

		// Gravity always stays disabled, whatever value is requested
		@Override
		public void func_189654_d(boolean noGravity) {
			// Forcing true here means any caller, including loaded data, cannot turn gravity back
			// on.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Re-applied after the parent living tick each time, so the entity stays gravity-free
			// even if the parent logic changed it.
			this.func_189654_d(true);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			// Two particles per tick. Each position adds an offset in [0, 1) on every axis, so
			// particles fill a one-block cube from the entity position toward positive x, y and z.
			// Each speed is (r - 0.5) * 0.5, in [-0.25, 0.25): r = 0.8 gives 0.15, r = 0.1 gives
			// -0.2.
			for (int l = 0; l < 2; ++l) {
				double particleX = x + random.nextFloat();
				double particleY = y + random.nextFloat();
				double particleZ = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				double speedX = (random.nextFloat() - 0.5D) * 0.5D;
				double speedY = (random.nextFloat() - 0.5D) * 0.5D;
				double speedZ = (random.nextFloat() - 0.5D) * 0.5D;
				// Adding particles through the world means they only appear where that world draws
				// them; the loop itself runs on whichever side ticks the entity.
				this.field_70170_p.func_195594_a(BloodParticleTrail1Particle.particle, particleX, particleY, particleZ, speedX, speedY, speedZ);
			}
		}
	}

	/**
	 * A single part holds every box, so the whole shape moves and renders as one piece.
	 */
	public static class Modelhemosphere extends EntityModel<Entity> {
		private final ModelRenderer Ball;
		public Modelhemosphere() {
			// A 16 by 16 texture, and every box starts at texture offset 0,0, so all faces sample
			// the same area of the blood texture.
			field_78090_t = 16;
			field_78089_u = 16;
			Ball = new ModelRenderer(this);
			// Box coordinates are relative to this pivot; boxes placed from -13 to -6 on z sit
			// roughly around the pivot's z of 9 minus about 9.5, centring the ball near the
			// origin.
			Ball.func_78793_a(0.0F, 20.0F, 9.0F);
			// Stacked slabs with narrower rings at each side build up a rough sphere from
			// axis-aligned boxes.
			Ball.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -11.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-2.0F, -8.0F, -11.0F, 4.0F, 1.0F, 4.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-2.0F, -6.0F, -11.0F, 4.0F, 2.0F, 4.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(2.0F, -5.0F, -11.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(2.0F, -7.0F, -11.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-3.0F, -5.0F, -11.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-3.0F, -7.0F, -11.0F, 1.0F, 1.0F, 4.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -7.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-2.0F, -7.0F, -7.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-2.0F, -5.0F, -12.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-2.0F, -7.0F, -12.0F, 4.0F, 1.0F, 1.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(3.0F, -6.0F, -12.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-4.0F, -6.0F, -12.0F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-3.0F, -6.0F, -13.0F, 6.0F, 1.0F, 2.0F, 0.0F, false);
			Ball.func_78784_a(0, 0).func_228303_a_(-3.0F, -6.0F, -7.0F, 6.0F, 1.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// The colour and alpha arguments are not passed on, so any tint given by the renderer
			// has no effect on this model.
			Ball.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the x, y and z rotation angles of the given part directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
