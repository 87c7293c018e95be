/*
 * Defines the menu action kinds and turns a configured action name into one of them.
 */
package fr.seltevik.easyinvfiles.menu.actions;

public enum ActionType {

    NONE("NONE"),
    CLOSE("CLOSE"),
    MESSAGE("MESSAGE"),
    COMMAND("COMMAND"),
    BUNGEE("BUNGEE");

    private String action;

    ActionType(String action) {
        this.action = action;
    }

    /**
     * Matching ignores case, so "close" and "CLOSE" both give CLOSE; an unknown or null name gives
     * NONE.
     */
    public static ActionType fromString(String action) {
        for(ActionType type : values()) {
            if(type.action.equalsIgnoreCase(action)) return type;
        }
        return NONE;
    }
}
