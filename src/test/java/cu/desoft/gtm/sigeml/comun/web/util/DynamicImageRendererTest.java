/*
 * Tests DynamicImageRenderer.renderImage. It takes text naming a bean property that holds image
 * bytes, optionally followed by a WIDTHxHEIGHT size, and writes the image to a stream. The bean is
 * put in the request map under "bean" so that "bean.foto" can refer to it.
 */
package cu.desoft.gtm.sigeml.comun.web.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.junit.Test;

public class DynamicImageRendererTest extends AbstractJsfTestCase {

	/**
	 * Minimal bean whose foto property returns the PNG bytes for the renderer to read.
	 */
	public static class Empleado {
		private final byte[] foto;

		public Empleado(byte[] foto) {
			this.foto = foto;
		}

		public byte[] getFoto() {
			return foto;
		}
	}

	@Test
	public void reduceLaImagenAlTamanoDadoOLaDejaIgual() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// A blank 200x100 PNG, wider than tall, so the test can check that scaling keeps the
		// aspect ratio.
		ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", png);
		externalContext.getRequestMap().put("bean", new Empleado(png.toByteArray()));

		ByteArrayOutputStream reducida = new ByteArrayOutputStream();
		// Fitting 200x100 into 100x100 is limited by width, with a factor of 0.5, so the result is
		// 100x50.
		new DynamicImageRenderer().renderImage(reducida, "bean.foto 100x100");
		BufferedImage imagen = ImageIO.read(new ByteArrayInputStream(reducida.toByteArray()));
		assertEquals(100, imagen.getWidth());
		assertEquals(50, imagen.getHeight());

		ByteArrayOutputStream igual = new ByteArrayOutputStream();
		new DynamicImageRenderer().renderImage(igual, "bean.foto");
		// With no size given, the output must be the input PNG byte for byte.
		assertArrayEquals(png.toByteArray(), igual.toByteArray());
	}

	@Test(expected = IllegalArgumentException.class)
	public void rechazaDatosQueNoSonString() throws Exception {
		// Passing an Integer instead of text must throw IllegalArgumentException.
		new DynamicImageRenderer().renderImage(new ByteArrayOutputStream(), Integer.valueOf(1));
	}
}
