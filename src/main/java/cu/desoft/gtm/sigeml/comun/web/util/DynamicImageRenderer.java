/*
 * Writes image bytes to an output stream as a bean that gets the faces application and context
 * from its base class. The bytes come from an EL expression built from the data string. That
 * string holds the expression body, optionally followed by a space and a maximum size such as
 * 200x150. When both sides of that size are positive, a larger image is scaled down before it is
 * written.
 */
package cu.desoft.gtm.sigeml.comun.web.util;

import cu.desoft.gtm.sigeml.core.jsf.bean.BaseBean;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;

import javax.faces.el.ValueBinding;
import javax.imageio.ImageIO;

public class DynamicImageRenderer  extends BaseBean {

	public void renderImage(OutputStream out, Object data) throws Exception
	{

		// Only String data is accepted, and null data throws NullPointerException here.
		if (!data.getClass().equals(String.class)) 
			throw new IllegalArgumentException("El valor de la imagen no es string");
		
		String elImagen = null;
		int anchoMaximo = 0;
		int altoMaximo = 0 ;
		
		//Buscar el primer espacio
		int posEspacio = ((String)data).indexOf(" ");
		
		if(posEspacio >= 0)
		{
			// For example, "bean.foto 200x150" gives the expression "#{bean.foto}" and the size
			// text "200x150".
			elImagen = "#{" + ((String)data).substring(0, posEspacio).trim() + "}";
			String dimensiones = ((String)data).substring(posEspacio+1).trim();
			int posX = dimensiones.indexOf('x');
			if(posX < 0)
				posX = dimensiones.indexOf('X'); 
			// With no separator, or one at position 0, both limits stay 0, which turns scaling
			// off. A side that is not a number throws NumberFormatException.
			if(posX > 0)
			{
				anchoMaximo = Integer.parseInt(dimensiones.substring(0,posX));
				altoMaximo = Integer.parseInt(dimensiones.substring(posX+1));
			}
		}
		else
			elImagen = "#{" + ((String)data).trim() + "}";

		ValueBinding vb = getApplication().createValueBinding(elImagen);
		if (vb==null) 
			throw new NullPointerException("No se pudo crear el ValueBinding a "  +
			"la expresi\u00f3n \"" + data + "\"");

		// The value is the image's bytes. An image larger than the given size is scaled down,
		// keeping its proportions, and written as PNG; any other goes out as it came.
		byte[] imagen = (byte[]) vb.getValue(getFacesContext());
		if (imagen == null)
			return;

		// ImageIO.read returns null for bytes it cannot decode, so such images are written
		// unchanged.
		BufferedImage original = (anchoMaximo > 0 && altoMaximo > 0) ? ImageIO.read(new ByteArrayInputStream(imagen)) : null;
		if (original != null && (original.getWidth() > anchoMaximo || original.getHeight() > altoMaximo))
		{
			// The smaller ratio keeps both sides within the limits. A 400x300 image with limits
			// 200x200 gives min(0.5, 0.667) = 0.5, so it becomes 200x150.
			double escala = Math.min((double) anchoMaximo / original.getWidth(), (double) altoMaximo / original.getHeight());
			BufferedImage reducida = new BufferedImage((int) Math.round(original.getWidth() * escala),
					(int) Math.round(original.getHeight() * escala), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = reducida.createGraphics();
			g.drawImage(original, 0, 0, reducida.getWidth(), reducida.getHeight(), null);
			g.dispose();
			ImageIO.write(reducida, "png", out);
		}
		else
			out.write(imagen);
	}

}
