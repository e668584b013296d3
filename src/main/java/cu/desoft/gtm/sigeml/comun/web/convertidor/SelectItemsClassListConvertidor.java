/*
 * Converts between select item values and their displayed text, showing a Class by its simple or
 * canonical name and anything else by toString. Going back, the submitted text is matched against
 * the rendering of each select item value from the component, so both directions depend on the
 * same simpleName setting.
 */
package cu.desoft.gtm.sigeml.comun.web.convertidor;

import app.utils.ComponentUtils;

import java.util.List;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.model.SelectItem;

public class SelectItemsClassListConvertidor implements Converter {
	
	/**
	 * When true, which is the default, a class shows by its simple name; when false, by its
	 * canonical name.
	 */
	private boolean simpleName = true;
	
	public SelectItemsClassListConvertidor() {}
	
	public SelectItemsClassListConvertidor(boolean simpleName) {
		this.simpleName = simpleName;
	}

	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		
		if((value == null) || ("".equals(value)))
			return null;
		
		List<SelectItem> items = ComponentUtils.getInstance().getSelectItems(component);
		for(SelectItem item : items) {
			// The first item whose rendering equals the text wins, so two classes with the same
			// simple name resolve to whichever comes first.
			if(getAsString(context, component, item.getValue()).equals(value))
				return item.getValue();
		}
		
		return null;
	}

	public String getAsString(FacesContext context, UIComponent component, Object obj) {
		
		if(obj != null) {
			if (obj instanceof Class) {
				return (isSimpleName()) ? ((Class<?>) obj).getSimpleName() : ((Class<?>) obj).getCanonicalName();
			} else {
				return obj.toString();
			}
		} else {
			return "";
		}
	}

	public boolean isSimpleName() {
		return simpleName;
	}

	public void setSimpleName(boolean simpleName) {
		this.simpleName = simpleName;
	}
}
