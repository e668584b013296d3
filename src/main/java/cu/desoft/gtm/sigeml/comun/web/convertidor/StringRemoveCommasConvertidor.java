package cu.desoft.gtm.sigeml.comun.web.convertidor;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;

/**
 * @Info: Elimina los elementos falsos contenidos en la cadena, en caso de que p. ej. tenga un valor null
 *        agregado al componente principal o se encuentre una coma o punto fuera del
 *        patron establecido.
 */
public class StringRemoveCommasConvertidor implements Converter {

	/**
	 * Display only; submitted text is never converted back.
	 */
	public Object getAsObject(FacesContext context, UIComponent component, String value) {
		return null;
	}

	public String getAsString(FacesContext context, UIComponent component, Object value) {
		String[] arr;
		String result;

		if (value == null)
			return "";

		// Example: "Nombre:,,Ana,." gives "Nombre:Ana.". Empty pieces are skipped, and no ", " is
		// added after a colon or before a lone period.
		arr = value.toString().trim().split(",");
		result = "";
		for (String item : arr) {

			item = item.trim();

			if (result.length() > 0 && !result.trim().endsWith(":") && !"".equals(item) && !",".equals(item)
					&& !".".equals(item))
				result = result.concat(", ");

			if (!"".equals(item) && !",".equals(item))
				result = result.concat(item.trim());
		}
		result = result.trim();
		// A text ending in a colon, meaning a label with no value, is blanked entirely.
		result = (result.endsWith(":")) ? "" : result;

		return result;
	}

}
