// Stand-in for Minecraft's BlockBehaviour and its Properties: the values a block is made with.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        public float destroyTime;
        public float explosionResistance;
        public boolean requiresCorrectToolForDrops;
        /**
         * Map color and sound are plain strings here, while the game uses MapColor and SoundType
         * objects.
         */
        public String mapColor = "none";
        public String soundType = "stone";

        public static Properties of() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            Properties copy = new Properties();
            copy.destroyTime = block.properties.destroyTime;
            copy.explosionResistance = block.properties.explosionResistance;
            copy.requiresCorrectToolForDrops = block.properties.requiresCorrectToolForDrops;
            copy.mapColor = block.properties.mapColor;
            copy.soundType = block.properties.soundType;
            return copy;
        }

        public Properties m_60978_(float strength) {
            return strength(strength, strength);
        }

        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }

        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties mapColor(String mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties sound(String soundType) {
            this.soundType = soundType;
            return this;
        }
    }
}
