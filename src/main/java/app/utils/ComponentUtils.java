/*
 * Collects into one list the select items that a JSF component's f:selectItem and f:selectItems
 * children declare, walking the children in order. Callers reach it through the shared instance
 * returned by getInstance.
 */
package app.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.model.SelectItem;

public class ComponentUtils {

	/**
	 * Created once when the class loads, and handed out by getInstance to every caller; the class
	 * keeps no other state.
	 */
	private static final ComponentUtils instance = new ComponentUtils();

	public static ComponentUtils getInstance() {
		return instance;
	}

	/**
	 * The select items that the component's f:selectItem and f:selectItems children declare, in
	 * page order. A Map gives one item per entry, its key as the label.
	 */
	public List<SelectItem> getSelectItems(UIComponent component) {

		List<SelectItem> items = new ArrayList<SelectItem>();

		for (UIComponent child : component.getChildren()) {
			if (child instanceof UISelectItem) {
				UISelectItem item = (UISelectItem) child;
				// When an f:selectItem's value already holds a SelectItem, that object is added as
				// it is; otherwise a new item is built from itemValue and itemLabel.
				if (item.getValue() instanceof SelectItem)
					items.add((SelectItem) item.getValue());
				else
					items.add(new SelectItem(item.getItemValue(), item.getItemLabel()));
			} else if (child instanceof UISelectItems) {
				Object value = ((UISelectItems) child).getValue();
				// An array or Collection adds each element cast to SelectItem, so an element of
				// another type throws ClassCastException; a Map entry's value becomes the item
				// value; null or any other type adds nothing.
				if (value instanceof SelectItem)
					items.add((SelectItem) value);
				else if (value instanceof Object[] || value instanceof Collection)
					for (Object element : value instanceof Object[] ? Arrays.asList((Object[]) value) : (Collection<?>) value)
						items.add((SelectItem) element);
				else if (value instanceof Map)
					for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
						items.add(new SelectItem(entry.getValue(), String.valueOf(entry.getKey())));
			}
		}

		return items;
	}
}
