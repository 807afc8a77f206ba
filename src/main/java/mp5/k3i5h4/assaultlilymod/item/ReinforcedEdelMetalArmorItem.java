/*
 * Creates an armor material as an anonymous IArmorMaterial and registers four ArmorItems on it,
 * one for each of HEAD, CHEST, LEGS and FEET, all in the mod's custom tab. Each item is built
 * inside a supplier that also stores it in the matching static field. These fields are null until
 * the suppliers are invoked. The single material object is shared by all four lambdas. It uses
 * larger per-slot numbers and a non-zero float from func_200901_e.
 */
package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

@AssaultlilymodModElements.ModElement.Tag
public class ReinforcedEdelMetalArmorItem extends AssaultlilymodModElements.ModElement {
	public static Item helmet;
	public static Item body;
	public static Item legs;
	public static Item boots;

	public ReinforcedEdelMetalArmorItem(AssaultlilymodModElements instance) {
		super(instance, 108);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index picks a base that is multiplied by 33. Index 2 gives 16 * 33 =
				// 528 and index 0 gives 13 * 33 = 429. Indices outside 0 to 3 throw
				// ArrayIndexOutOfBoundsException.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 33;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot lookup; index 2 returns 8.
				return new int[]{3, 6, 8, 3}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 10;
			}

			@Override
			public SoundEvent func_200899_b() {
				// Fetched by name from the Forge sound registry each time this is called.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@Override
			public float func_200901_e() {
				// The only method in this material returning a non-zero float; the other float
				// method returns 0.
				return 2f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}

			@Override
			public String func_200897_d() {
				return "reinforced_edel_metal";
			}
		};
		elements.items.add(() -> helmet = new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("reinforced_edel_metal_armor_helmet"));
		elements.items.add(() -> body = new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("reinforced_edel_metal_armor_chestplate"));
		elements.items.add(() -> legs = new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("reinforced_edel_metal_armor_leggings"));
		elements.items.add(() -> boots = new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("reinforced_edel_metal_armor_boots"));
	}
}
