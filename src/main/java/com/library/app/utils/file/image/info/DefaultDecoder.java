/*
 * Reads an image's width, height and format from the first bytes of a stream without decoding
 * pixels. decode sniffs up to four leading bytes to choose a format. It then passes the stream,
 * already moved past those bytes, to the matching decode method, which skips to the header fields
 * and reads them with readInt. Every skip count assumes those bytes are already consumed. The
 * stream is handed back through stream.close even when an exception is thrown.
 */
package com.library.app.utils.file.image.info;

import java.io.IOException;
import java.io.InputStream;

public class DefaultDecoder implements Decoder<InputStream, ImageInfo> {
    @Override
    public ImageInfo decode(Stream<InputStream> stream) throws Exception {


        InputStream is = stream.open();

        try {

            final int c1 = is.read();
            final int c2 = is.read();
            final int c3 = is.read();

            ImageInfo info = null;

            //Gif
            if (c1 == 'G' && c2 == 'I' && c3 == 'F') {
                info = decodeGif(is);
            }

            // Jpeg
            else if (c1 == 0xFF && c2 == 0xD8) {
               // JPEG is matched on the two SOI bytes alone; c3 is passed on as the byte that
               // should start the first segment.
               info = decodeJpg(c3, is);
            }

            // Png
            else if (c1 == 0x89 && c2 == 0x50 && c3 == 0x4e) {
               info = decodePng(is);
            }

            // Windows Bitmap
            else if (c1 == 'B' && c2 == 'M') {
                info = decodeBmp(is);
            }

            // WebP (RIFF)
            else if (c1 == 'R' && c2 == 'I' && c3 == 'F') {
                info = decodeWebP(is);
            }

            else {
                // The fourth byte is read only here, so TIFF decoding starts at offset 4 while the
                // other formats start at offset 3.
                final int c4 = is.read();
                // Motorola / big endian Tiff
                if (c1 == 'M' && c2 == 'M' && c3 == 0 && c4 == 42) {
                    info = decodeTiff(c1, is);
                }

                // Intel / little endian Tiff
                else if (c1 == 'I' && c2 == 'I' && c3 == 42 && c4 == 0) {
                    info = decodeTiff(c1, is);
                }

                else {
                    throw new Exception("Unsupported image type");
                }
            }

            return info;
        } finally {
            stream.close(is);
        }

    }

    /**
     * Builds an int from noOfBytes bytes, with the first byte highest when bigEndian; bytes 0x01
     * 0x02 give 258 big-endian and 513 little-endian.
     */
    private static int readInt(final InputStream is, final int noOfBytes, final boolean bigEndian) throws IOException {
        int ret = 0;
        int sv = bigEndian ? ((noOfBytes - 1) * 8) : 0;
        int cnt = bigEndian ? -8 : 8;
        for (int i = 0; i < noOfBytes; i++) {
            ret |= is.read() << sv;
            sv += cnt;
        }

        return ret;
    }


    /**
     * GIF非常简单。
     * 前3个字节总是“GIF”，接着跳过3个字节的版本号，然后按小端顺序读取两个short，分别代表宽度和高度。
     */
    public ImageInfo decodeGif(InputStream is)  throws Exception {
        is.skip(3);

        int width = readInt(is, 2, false);
        int height = readInt(is, 2, false);

        return new ImageInfo(width, height, Type.GIF.name());
    }

    /**
     * 从SOI标记（0xFF 0xD8）之后开始，逐段跳过，直到遇到SOF标记
     * 0xFF 0xC0 / 0xFF 0xC1 / 0xFF 0xC2，然后从中读取高度和宽度。
     * <p>
     * 若段首字节不是0xFF，则返回宽高均为-1。
     */
    public ImageInfo decodeJpg(int c3, InputStream is) throws Exception {

        int width = -1;
        int height = -1;

        int c = c3;

        while (c == 0xff) {
            int marker = is.read();
            int len = readInt(is, 2, true);
            if (marker == 192 || marker == 193 || marker == 194) {
                // Skips the one-byte sample precision, so the next two fields are height and then
                // width.
                is.skip(1);

                height = readInt(is, 2, true);
                width = readInt(is, 2, true);
                break;
            }
            // The length counts its own two bytes, so skipping len - 2 lands on the byte that
            // should be the next 0xFF.
            is.skip(len - 2);
            c = is.read();
        }


        return new ImageInfo(width, height, Type.JPEG.name());
    }

    /**
     * PNG是一种非常简单的格式
     * 前8个字节是幻数，然后是块。 长度为4个字节，然后是块标识（4个字节），然后是数据块。
     * 我们的第一个块应该是IHDR，宽度和高度位于其数据的开头。
     */
    public ImageInfo decodePng(InputStream is) throws Exception{
        // With three bytes consumed, skipping 15 reaches offset 18, the low half of the 4-byte
        // big-endian IHDR width at 16; the low half of the height is at 22, so only 16 bits of
        // each are read.
        is.skip(15);

        int width = readInt(is, 2, true);
        is.skip(2);
        int height = readInt(is, 2, true);

        return new ImageInfo(width, height, Type.PNG.name());
    }

    public ImageInfo decodeBmp(InputStream is) throws Exception{

        // Offset 3 plus 15 reaches offset 18, the 4-byte little-endian width in the bitmap info
        // header; only its low two bytes are read, then the low two bytes of the height at 22.
        is.skip(15);

        int width = readInt(is, 2, false);
        is.skip(2);
        int height = readInt(is, 2, false);
        return new ImageInfo(width, height, Type.BMP.name());
    }

    @Deprecated
    public ImageInfo decodeWebP(InputStream is) throws Exception {
        // Width and height are read as little-endian 16-bit values at buffer offsets 23 and 25.
        byte[] buffer = new byte[27];
        // The buffer starts at file offset 3, so indexes 23 and 25 are file offsets 26 and 28.
        is.read(buffer);

        int w = (((buffer[24] & 0xFF) << 8) | (buffer[23] & 0xFF));
        int h = (((buffer[26] & 0xFF) << 8) | (buffer[25] & 0xFF));

        return new ImageInfo(w, h, Type.WebP.name());
    }

    public ImageInfo decodeTiff(int c1,  InputStream is) throws Exception{

        int width = -1;
        int height = -1;

        boolean bigEndian = (c1 == 'M');
        // The 4-byte value is the first directory's offset from the file start; eight header bytes
        // are already consumed, so only offset - 8 is skipped.
        is.skip(readInt(is, 4, bigEndian) - 8);


        // Entry count of the directory; each entry is 12 bytes: tag, type, 4-byte count and 4-byte
        // value.
        int n = readInt(is, 2, bigEndian);

        for (int i = 1; i <= n; i++) {
            int tag = readInt(is, 2, bigEndian);
            int fieldType = readInt(is, 2, bigEndian);
            // skip the 4-byte count field
            is.skip(4);
            int valOffset;
            if (fieldType == 3 || fieldType == 8) {
                // short
                valOffset = readInt(is, 2, bigEndian);
                // skip rest of 4-byte field
                is.skip(2);
            } else {
                // long or anything else we don't care about
                valOffset = readInt(is, 4, bigEndian);
            }
            // Tag 256 holds the image width and tag 257 the image length.
            if (tag == 256) {
                width = valOffset;
            } else if (tag == 257) {
                height = valOffset;
            }

            // Stops once both are found; a size that is never found stays -1.
            if (width != -1 && height != -1) {
                break;
            }
        }

        return new ImageInfo(width, height, Type.TIFF.name());
    }
}
