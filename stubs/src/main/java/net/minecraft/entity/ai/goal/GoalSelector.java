// Stand-in for Minecraft 1.15.2 / Forge 31: not the real host; only what the mod calls.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class GoalSelector {
	private final List<PrioritizedGoal> goals = new ArrayList<>();

	/**
	 * addGoal: a lower number is a higher priority.
	 */
	public void func_75776_a(int priority, Goal goal) {
		goals.add(new PrioritizedGoal(priority, goal));
		goals.sort(Comparator.comparingInt(entry -> entry.priority));
	}

	/**
	 * The goals, highest priority first.
	 */
	public List<Goal> getGoals() {
		return goals.stream().map(entry -> entry.goal).collect(Collectors.toList());
	}

	private static class PrioritizedGoal {
		private final int priority;
		private final Goal goal;

		private PrioritizedGoal(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}
}
