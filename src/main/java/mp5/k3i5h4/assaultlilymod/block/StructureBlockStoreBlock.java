/*
 * Registers structure_block_store as a plain FacingStructureBlock: unbreakable, north-facing by
 * default, with no item and no behaviour but its facing property.
 */
package mp5.k3i5h4.assaultlilymod.block;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.block.Block;

@AssaultlilymodModElements.ModElement.Tag
public class StructureBlockStoreBlock extends AssaultlilymodModElements.ModElement {
	public static Block block;

	public StructureBlockStoreBlock(AssaultlilymodModElements instance) {
		super(instance, 122);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new FacingStructureBlock("structure_block_store"));
	}
}
