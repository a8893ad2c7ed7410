// Stand-in for Minecraft's Attributes: the seven attributes the mod names.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /** max health */
    public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0);
    /** follow range */
    public static final Attribute f_22277_ = new Attribute("attribute.name.generic.follow_range", 32.0);
    /** movement speed */
    public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7);
    /** attack damage */
    public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2.0);
    /** attack knockback */
    public static final Attribute f_22282_ = new Attribute("attribute.name.generic.attack_knockback", 0.0);
    /** attack speed */
    public static final Attribute f_22283_ = new Attribute("attribute.name.generic.attack_speed", 4.0);
    /** armor */
    public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0.0);
}
