package cu.desoft.gtm.sigeml.comun.web.convertidor;

import app.utils.ComponentUtils;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.model.SelectItem;

/**
 * Matches submitted text against the text that getAsString renders for each of the component's
 * select item values. Empty text or no match gives null.
 */
public class BooleanConvertidor implements Converter {
	
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		
		List<SelectItem> items;
		
		if ("".equals(value)) {
			return null;
		}
		
		items = ComponentUtils.getInstance().getSelectItems(component);
		
		for (SelectItem item : items)
			if (getAsString(context, component, item.getValue()).compareTo(value) == 0)
				return item.getValue();
		
		return null;
	}

	public String getAsString(FacesContext context, UIComponent component, Object value) {
		
		// Booleans render as two fixed labels, other types by toString, null as the empty string.
		if (value != null)
			if (value instanceof Boolean)
				return value.equals(Boolean.TRUE) ? "S\u00ed" : "No";
			else
				return value.toString();
		else
			return "";
	}
}
