/*
 * Tests the web converters against the MyFaces test harness, which supplies facesContext. Two
 * helpers build select lists, one of booleans and one of classes, and each test hands a converter
 * one of these lists and checks text in both directions. Further tests cover empty text and text
 * that matches no item, plus two formatting converters that get a null component.
 */
package cu.desoft.gtm.sigeml.comun.web.convertidor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.faces.component.UIComponent;
import javax.faces.component.UISelectItem;
import javax.faces.component.UISelectItems;
import javax.faces.component.UISelectOne;
import javax.faces.convert.Converter;
import javax.faces.model.SelectItem;

import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.junit.Test;

public class ConvertidoresTest extends AbstractJsfTestCase {

	/** A select list with an f:selectItem for true, then an f:selectItems list holding false. */
	private UIComponent listaBooleanos() {
		UISelectOne lista = new UISelectOne();
		UISelectItem verdadero = new UISelectItem();
		verdadero.setItemValue(Boolean.TRUE);
		UISelectItems resto = new UISelectItems();
		// The false item comes through a List in f:selectItems, after the f:selectItem for true,
		// so the list has both kinds of child.
		resto.setValue(Arrays.asList(new SelectItem(Boolean.FALSE)));
		lista.getChildren().add(verdadero);
		lista.getChildren().add(resto);
		return lista;
	}

	/** A select list whose f:selectItems is a Map of labels to classes. */
	private UIComponent listaClases() {
		// LinkedHashMap keeps insertion order, so the items come out as String, then Integer.
		Map<String, Object> clases = new LinkedHashMap<String, Object>();
		clases.put("Cadena", String.class);
		clases.put("Entero", Integer.class);
		UISelectItems items = new UISelectItems();
		items.setValue(clases);
		UISelectOne lista = new UISelectOne();
		lista.getChildren().add(items);
		return lista;
	}

	@Test
	public void booleanConvertidorMuestraSiONoYEncuentraElItem() {
		Converter convertidor = new BooleanConvertidor();
		UIComponent lista = listaBooleanos();
		// True is expected to show as "Sí" and false as "No", with the same texts converting back;
		// a null value must give an empty string rather than null.
		assertEquals("S\u00ed", convertidor.getAsString(facesContext, lista, Boolean.TRUE));
		assertEquals("No", convertidor.getAsString(facesContext, lista, Boolean.FALSE));
		assertEquals("", convertidor.getAsString(facesContext, lista, null));
		assertEquals(Boolean.TRUE, convertidor.getAsObject(facesContext, lista, "S\u00ed"));
		assertEquals(Boolean.FALSE, convertidor.getAsObject(facesContext, lista, "No"));
	}

	@Test
	public void stringToBooleanConvertidorSoloMuestraBooleanos() {
		Converter convertidor = new StringToBooleanConvertidor();
		UIComponent lista = listaBooleanos();
		assertEquals("true", convertidor.getAsString(facesContext, lista, Boolean.TRUE));
		// The String "true" is not a Boolean, so the expected text is empty even though it reads
		// as true.
		assertEquals("", convertidor.getAsString(facesContext, lista, "true"));
		assertEquals(Boolean.FALSE, convertidor.getAsObject(facesContext, lista, "false"));
	}

	@Test
	public void selectItemsClassListConvertidorUsaNombreSimpleOCanonico() {
		UIComponent lista = listaClases();
		Converter simple = new SelectItemsClassListConvertidor();
		// The no-argument constructor is expected to use simple class names, and passing false to
		// use canonical names, in both directions.
		Converter canonico = new SelectItemsClassListConvertidor(false);
		assertEquals("String", simple.getAsString(facesContext, lista, String.class));
		assertEquals("java.lang.String", canonico.getAsString(facesContext, lista, String.class));
		assertEquals(Integer.class, simple.getAsObject(facesContext, lista, "Integer"));
		assertEquals(Integer.class, canonico.getAsObject(facesContext, lista, "java.lang.Integer"));
	}

	@Test
	public void textoVacioOSinItemDaNull() {
		// Each converter must give null both for empty text and for text that names none of the
		// list's items.
		Converter[] convertidores = { new BooleanConvertidor(), new StringToBooleanConvertidor(),
				new SelectItemsClassListConvertidor() };
		for (Converter convertidor : convertidores) {
			// The class converter needs the list of classes; the other two read the boolean list.
			UIComponent lista = convertidor instanceof SelectItemsClassListConvertidor ? listaClases() : listaBooleanos();
			assertNull(convertidor.getAsObject(facesContext, lista, ""));
			assertNull(convertidor.getAsObject(facesContext, lista, "Quiz\u00e1s"));
		}
	}

	@Test
	public void numberToTimeConvertidorDaHorasMinutosYSegundos() {
		Converter convertidor = new NumberToTimeConvertidor();
		// 3723500 ms is 3723.5 s, that is 3600 s (01 hours) plus 120 s (02 minutes) plus 3.5 s,
		// shown as 03, so the half second is dropped. A numeric String gives the same result, and
		// non-numeric text gives null.
		assertEquals("01:02:03", convertidor.getAsString(facesContext, null, 3723500L));
		assertEquals("01:02:03", convertidor.getAsString(facesContext, null, "3723500"));
		assertNull(convertidor.getAsString(facesContext, null, "una hora"));
	}

	@Test
	public void stringRemoveCommasConvertidorQuitaComasYBorraEtiquetaSola() {
		Converter convertidor = new StringRemoveCommasConvertidor();
		// Expected: commas right after a colon or right before a period vanish, a double comma
		// between words becomes a comma and a space, and a label followed only by a comma gives
		// empty text.
		assertEquals("Nombre:Ana.", convertidor.getAsString(facesContext, null, "Nombre:,,Ana,."));
		assertEquals("Ana, Luis", convertidor.getAsString(facesContext, null, "Ana,,Luis"));
		assertEquals("", convertidor.getAsString(facesContext, null, "Nombre:,"));
	}
}
