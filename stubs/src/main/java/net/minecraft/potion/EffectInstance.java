// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
	private final Effect potion;
	private int duration;
	private int amplifier;
	private boolean ambient;
	private boolean showParticles;

	public EffectInstance(Effect potion, int duration, int amplifier) {
		this(potion, duration, amplifier, false, true);
	}

	public EffectInstance(Effect potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.potion = potion;
		this.duration = duration;
		this.amplifier = amplifier;
		this.ambient = ambient;
		this.showParticles = showParticles;
	}

	/**
	 * getPotion.
	 */
	public Effect func_188419_a() {
		return potion;
	}

	/**
	 * getDuration: remaining ticks.
	 */
	public int func_76459_b() {
		return duration;
	}

	/**
	 * getAmplifier: 0 = level I.
	 */
	public int func_76458_c() {
		return amplifier;
	}

	/**
	 * isAmbient.
	 */
	public boolean func_82720_e() {
		return ambient;
	}

	/**
	 * doesShowParticles.
	 */
	public boolean func_188418_e() {
		return showParticles;
	}

	/**
	 * Merges another instance of the same effect into this one: a higher amplifier, or the same one for longer,
	 * replaces amplifier and duration. True when something changed.
	 */
	public boolean combine(EffectInstance other) {
		boolean changed = false;
		if (other.amplifier > this.amplifier) {
			this.amplifier = other.amplifier;
			this.duration = other.duration;
			changed = true;
		} else if (other.amplifier == this.amplifier && this.duration < other.duration) {
			this.duration = other.duration;
			changed = true;
		}
		if (!other.ambient && this.ambient || changed) {
			this.ambient = other.ambient;
			changed = true;
		}
		if (other.showParticles != this.showParticles) {
			this.showParticles = other.showParticles;
			changed = true;
		}
		return changed;
	}

	/**
	 * One tick on the entity: performEffect when isReady holds, then the duration counts down. False once it has
	 * run out.
	 */
	public boolean tick(LivingEntity entity) {
		if (duration > 0) {
			if (potion.func_76397_a(duration, amplifier))
				potion.func_76394_a(entity, amplifier);
			duration--;
		}
		return duration > 0;
	}

	@Override
	public String toString() {
		return potion + " x " + (amplifier + 1) + ", duration " + duration;
	}
}
