/*
 * Item with Rarity.RARE properties whose m_7373_ appends fixed tooltip lines after whatever the
 * inherited m_7373_ has put in the list.
 */
package show.trom.mod.item;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class MoonlessArmorTrimSmithingTemplate extends Item {

	public MoonlessArmorTrimSmithingTemplate() {
		super(new Item.Properties().m_41497_(Rarity.RARE));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);

		// Lines are appended in this order: the moonless type key, a literal single space as a
		// spacer, then four smithing keys shared with UntamedArmorTrimSmithingTemplate.
		list.add(Component.m_237115_("smithing.template_type.moonless"));
		list.add(Component.m_237113_(" "));
		list.add(Component.m_237115_("smithing.applies_to"));
		list.add(Component.m_237115_("smithing.armor.trim"));
		list.add(Component.m_237115_("smithing.ingredients"));
		list.add(Component.m_237115_("smithing.material.trim"));
	}
}
