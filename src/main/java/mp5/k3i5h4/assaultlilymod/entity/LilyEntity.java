/*
 * Shared tameable base for the lily types. Each hook calls the vanilla behaviour first, then packs
 * the entities involved into a string-keyed map and hands it to a procedure.
 */
package mp5.k3i5h4.assaultlilymod.entity;

import java.util.HashMap;
import java.util.Map;

import mp5.k3i5h4.assaultlilymod.procedures.KillEntityByLilyProcedure;
import mp5.k3i5h4.assaultlilymod.procedures.RightClickLilyProcedure;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** What every lily does: a right-click and a kill run their procedures. */
public abstract class LilyEntity extends TameableEntity {
	protected LilyEntity(EntityType<? extends LilyEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Vanilla interaction runs first, but its result is dropped and the method returns SUCCESS
	 * every time. In this map, entity is this lily and sourceentity is the player.
	 */
	@Override
	public ActionResultType func_230254_b_(PlayerEntity sourceentity, Hand hand) {
		super.func_230254_b_(sourceentity, hand);
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", this);
		$_dependencies.put("sourceentity", sourceentity);
		RightClickLilyProcedure.executeProcedure($_dependencies);
		return ActionResultType.SUCCESS;
	}

	/**
	 * The roles swap compared with the right-click hook: entity is the victim and sourceentity is
	 * this lily.
	 */
	@Override
	public void func_241847_a(ServerWorld world, LivingEntity entity) {
		super.func_241847_a(world, entity);
		Map<String, Object> $_dependencies = new HashMap<>();
		$_dependencies.put("entity", entity);
		$_dependencies.put("sourceentity", this);
		KillEntityByLilyProcedure.executeProcedure($_dependencies);
	}

	/**
	 * The offspring is a fresh instance of this entity's own registered type, cast to
	 * AgeableEntity.
	 */
	@Override
	public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
		return (AgeableEntity) func_200600_R().func_200721_a(world);
	}
}
