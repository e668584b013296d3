/*
 * Shows a Boolean as "true" or "false" and any other value as empty text. Submitted text is
 * matched against the toString of each select item value from the component, returning the first
 * equal value or null.
 */
package cu.desoft.gtm.sigeml.comun.web.convertidor;

import app.utils.ComponentUtils;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.model.SelectItem;

public class StringToBooleanConvertidor implements Converter {
	
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		
		List<SelectItem> items;
		
		// Empty text means no selection and returns null before the items are read.
		if ("".equals(value))
			return null;
		
		items = ComponentUtils.getInstance().getSelectItems(component);
		
		for (SelectItem item : items)
			if (item.getValue().toString().compareTo(value) == 0)
				return item.getValue();
		
		return null;
	}

	public String getAsString(FacesContext context, UIComponent component, Object value) {
		
		if (value == null || !(value instanceof Boolean))
			return "";
		
		return value.toString();
	}
}
