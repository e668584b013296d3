/*
 * Formats a millisecond count as hours:minutes:seconds text for display. The Object overloads
 * accept a Number, or any value whose text parses as a long, and hand it to the long overload,
 * which does the arithmetic.
 */
package cu.desoft.gtm.sigeml.comun.web.convertidor;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

public class NumberToTimeConvertidor implements Converter {

	@Override
	public Object getAsObject(FacesContext context, UIComponent component,
			String value) throws ConverterException {
		return null;
	}

	@Override
	public String getAsString(FacesContext context, UIComponent component,
			Object value) throws ConverterException {
		if (value == null)
			return null;

		return msToTimeString(value);
	}
	
	public static String convertNumbToTime(Object value){
		return msToTimeString(value);
	}

	public static String msToTimeString(Object value) {
		if (value == null)
			return null;

		try {
			if (value instanceof Number)
				return msToTimeString(((Number) value).longValue());

			// Text that does not parse as a long throws NumberFormatException, which is caught
			// below, printed, and turned into a null result.
			return msToTimeString(Long.parseLong(value.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}

	/**
	 * Integer division drops leftover milliseconds, hours are not wrapped at 24, and each field
	 * gets a leading zero only below 10. For example, 3725000 ms gives 3725 s, 62 min and 1 h,
	 * then 5 s and 2 min after the remainders, so "01:02:05".
	 */
	public static String msToTimeString(long ms) {

		long segundos, minutos, horas;

		segundos = ms / 1000;
		minutos = segundos / 60;
		horas = minutos / 60;

		segundos = segundos % 60;
		minutos = minutos % 60;

		return String.format("%s:%s:%s",
				(horas < 10 ? "0" : "") + String.valueOf(horas),
				(minutos < 10 ? "0" : "") + String.valueOf(minutos),
				(segundos < 10 ? "0" : "") + String.valueOf(segundos));
	}

}
