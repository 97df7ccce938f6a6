/*
 * Holds one tile's looks and the screen it opens. The gradient, name, icon and target class have
 * getters, while backIcon, color, moduleKey and type have none here.
 */
package com.normenia.data;

/**
 * One tile of a home screen: its gradient, name, icons, colour, the screen it opens and the key of
 * the server module it belongs to.
 */
public class FeaturesData {
    String gradient1;
    String gradient2;
    String name;
    int icon;
    int backIcon;
    String color;
    /**
     * The activity a tap opens; the fees year rows set it to ManagementFeesActivity.
     */
    Class<?> className;
    String moduleKey;
    int type;

    public FeaturesData(String gradient1, String gradient2, String name, int icon, int backIcon, String color, Class<?> className, String moduleKey) {
        this.gradient1 = gradient1;
        this.gradient2 = gradient2;
        this.name = name;
        this.icon = icon;
        this.backIcon = backIcon;
        this.color = color;
        this.className = className;
        this.moduleKey = moduleKey;
    }

    /**
     * Runs the eight-argument constructor first and then sets type; through that other
     * constructor, type stays 0.
     */
    public FeaturesData(String gradient1, String gradient2, String name, int icon, int backIcon, String color, Class<?> className, String moduleKey, int type) {
        this(gradient1, gradient2, name, icon, backIcon, color, className, moduleKey);
        this.type = type;
    }

    public String getGradient1() {
        return gradient1;
    }

    public String getGradient2() {
        return gradient2;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getClassName() {
        return className;
    }
}
