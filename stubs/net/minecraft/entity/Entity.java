// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	public float field_70177_z;
	public float field_70125_A;
	public boolean field_70128_L;
	private double posX, posY, posZ;
	private Vector3d motion = Vector3d.field_186680_a;
	private boolean onGround;
	private boolean sneaking;
	private Entity ridingEntity;
	private UUID uniqueID = UUID.randomUUID();
	private final CompoundNBT persistentData = new CompoundNBT();

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
	}

	public EntityType<?> func_200600_R() {
		return type;
	}

	/** Forge: data that mods keep on the entity. */
	public CompoundNBT getPersistentData() {
		return persistentData;
	}

	public UUID func_110124_au() {
		return uniqueID;
	}

	public void func_184221_a(UUID uniqueID) {
		this.uniqueID = uniqueID;
	}

	public String func_195047_I_() {
		return uniqueID.toString();
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public Vector3d func_213303_ch() {
		return new Vector3d(posX, posY, posZ);
	}

	public void func_70107_b(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public void func_70634_a(double x, double y, double z) {
		func_70107_b(x, y, z);
	}

	public double func_70092_e(double x, double y, double z) {
		double dx = posX - x, dy = posY - y, dz = posZ - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	/** The unit vector the entity looks along, from its yaw and pitch. */
	public Vector3d func_70040_Z() {
		double pitch = field_70125_A * Math.PI / 180, yaw = -field_70177_z * Math.PI / 180;
		return new Vector3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public boolean func_233570_aj_() {
		return onGround;
	}

	public void func_230245_c_(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean func_225608_bj_() {
		return sneaking;
	}

	public void func_226284_e_(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_184218_aH() {
		return ridingEntity != null;
	}

	/**
	 * Always true and keeps only the vehicle; the game can refuse and adds this to the vehicle's
	 * passengers.
	 */
	public boolean func_184220_m(Entity vehicle) {
		ridingEntity = vehicle;
		return true;
	}

	public boolean func_70089_S() {
		return !field_70128_L;
	}

	public void func_70106_y() {
		field_70128_L = true;
	}

	/**
	 * Holds only the entity, unlike the game's source, which also carries position, rotation,
	 * world and permission level.
	 */
	public CommandSource func_195051_bN() {
		return new CommandSource(this);
	}

	public void func_70071_h_() {
		func_70030_z();
	}

	/**
	 * Empty, unlike the game's base tick, which updates fire, water and more.
	 */
	public void func_70030_z() {
	}

	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** A player's right-click on this entity. */
	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}
}
