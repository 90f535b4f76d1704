package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** androidx.appcompat.view.menu.MenuBuilder.Callback under the name the callers use. */
public interface MenuItemCallback extends MenuBuilder.Callback {
}
