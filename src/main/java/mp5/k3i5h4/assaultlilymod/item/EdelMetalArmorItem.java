package mp5.k3i5h4.assaultlilymod.item;

import mp5.k3i5h4.assaultlilymod.AssaultlilymodModElements;
import mp5.k3i5h4.assaultlilymod.itemgroup.AssaultlilyModCustomTabItemGroup;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;

@AssaultlilymodModElements.ModElement.Tag
public class EdelMetalArmorItem extends AssaultlilymodModElements.ModElement {
	public static Item helmet;
	public static Item body;
	public static Item legs;
	public static Item boots;

	public EdelMetalArmorItem(AssaultlilymodModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public String func_200897_d() {
				return "edel_metal";
			}
		};
		elements.items.add(() -> helmet = new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("edel_metal_armor_helmet"));
		elements.items.add(() -> body = new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("edel_metal_armor_chestplate"));
		elements.items.add(() -> legs = new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("edel_metal_armor_leggings"));
		elements.items.add(() -> boots = new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(AssaultlilyModCustomTabItemGroup.tab))
				.setRegistryName("edel_metal_armor_boots"));
	}
}
