/*
 * Registers structure_block_factory as a plain FacingStructureBlock: unbreakable, north-facing by
 * default, with no item and no behaviour beyond its facing.
 */
package mp5.k3i5h4.assaultlilymod.block;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;

import net.minecraft.block.Block;

@AssaultlilymodModElements.ModElement.Tag
public class StructureBlockFactoryBlock extends AssaultlilymodModElements.ModElement {
	public static Block block;

	public StructureBlockFactoryBlock(AssaultlilymodModElements instance) {
		super(instance, 123);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> block = new FacingStructureBlock("structure_block_factory"));
	}
}
