// Stand-in for Minecraft 1.16.5 and Forge, not the real game (see README): only what the mod calls.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.field_72340_a = Math.min(x1, x2);
		this.field_72338_b = Math.min(y1, y2);
		this.field_72339_c = Math.min(z1, z2);
		this.field_72336_d = Math.max(x1, x2);
		this.field_72337_e = Math.max(y1, y2);
		this.field_72334_f = Math.max(z1, z2);
	}

	/** Whether the point lies inside the box. */
	public boolean func_72318_a(Vector3d vec) {
		// Max faces count as inside here; Minecraft excludes them.
		return vec.field_72450_a >= field_72340_a && vec.field_72450_a <= field_72336_d && vec.field_72448_b >= field_72338_b
				&& vec.field_72448_b <= field_72337_e && vec.field_72449_c >= field_72339_c && vec.field_72449_c <= field_72334_f;
	}
}
