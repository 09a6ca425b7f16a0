// Stand-in for the app's API server, written for this project because the real server can't be had.
package com.dranerio.stubserver

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.Random
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

/**
 * description : 不依赖 AWT 画 PNG：纯色占位图和图形验证码（5x7 点阵数字放大、加干扰线）。
 */
object Png {

    /** 5x7 glyphs of 0-9, one string of five bits per row. */
    private val DIGITS = arrayOf(
        "01110 10001 10011 10101 11001 10001 01110",
        "00100 01100 00100 00100 00100 00100 01110",
        "01110 10001 00001 00010 00100 01000 11111",
        "11111 00010 00100 00010 00001 10001 01110",
        "00010 00110 01010 10010 11111 00010 00010",
        "11111 10000 11110 00001 00001 10001 01110",
        "00110 01000 10000 11110 10001 10001 01110",
        "11111 00001 00010 00100 01000 01000 01000",
        "01110 10001 10001 01110 10001 10001 01110",
        "01110 10001 10001 01111 00001 00010 01100"
    ).map { it.split(' ') }

    /** "#RRGGBB" to 0xRRGGBB. */
    fun parseColour(hex: String): Int = hex.trimStart('#').toInt(16)

    fun solid(width: Int, height: Int, rgb: Int): ByteArray = encode(width, height, IntArray(width * height) { rgb })

    /** The digits of [code] drawn dark on a light ground, each a little shifted, with noise lines. */
    fun captcha(code: String): ByteArray {
        val scale = 4
        val width = 24 + code.length * 6 * scale
        val height = 48
        val pixels = IntArray(width * height) { 0xEEF2FA }
        val random = Random()
        repeat(6) {
            line(pixels, width, height, random.nextInt(width), random.nextInt(height),
                random.nextInt(width), random.nextInt(height), 0xB8C4E0)
        }
        code.forEachIndexed { i, c ->
            val glyph = DIGITS[c - '0']
            val left = 12 + i * 6 * scale
            val top = 4 + random.nextInt(height - 7 * scale - 8)
            val colour = listOf(0x23395D, 0x8B1E3F, 0x1E5D3A, 0x5A2A82)[random.nextInt(4)]
            for (row in 0 until 7) for (col in 0 until 5) {
                if (glyph[row][col] != '1') continue
                for (dy in 0 until scale) for (dx in 0 until scale) {
                    pixels[(top + row * scale + dy) * width + left + col * scale + dx] = colour
                }
            }
        }
        repeat(2) {
            line(pixels, width, height, 0, random.nextInt(height), width - 1, random.nextInt(height), 0x6B7FB0)
        }
        return encode(width, height, pixels)
    }

    private fun line(pixels: IntArray, width: Int, height: Int, x0: Int, y0: Int, x1: Int, y1: Int, rgb: Int) {
        val steps = maxOf(Math.abs(x1 - x0), Math.abs(y1 - y0), 1)
        for (s in 0..steps) {
            val x = x0 + (x1 - x0) * s / steps
            val y = y0 + (y1 - y0) * s / steps
            if (x in 0 until width && y in 0 until height) pixels[y * width + x] = rgb
        }
    }

    /** 8-bit RGB, no interlace, filter 0 on every row. */
    private fun encode(width: Int, height: Int, pixels: IntArray): ByteArray {
        val raw = ByteArrayOutputStream()
        DeflaterOutputStream(raw).use { z ->
            for (y in 0 until height) {
                z.write(0)
                for (x in 0 until width) {
                    val p = pixels[y * width + x]
                    z.write(p shr 16 and 0xFF)
                    z.write(p shr 8 and 0xFF)
                    z.write(p and 0xFF)
                }
            }
        }
        val out = ByteArrayOutputStream()
        val data = DataOutputStream(out)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteArrayOutputStream()
        DataOutputStream(header).apply {
            writeInt(width)
            writeInt(height)
            write(byteArrayOf(8, 2, 0, 0, 0))
        }
        chunk(data, "IHDR", header.toByteArray())
        chunk(data, "IDAT", raw.toByteArray())
        chunk(data, "IEND", ByteArray(0))
        return out.toByteArray()
    }

    private fun chunk(out: DataOutputStream, type: String, body: ByteArray) {
        val typeBytes = type.toByteArray(Charsets.US_ASCII)
        out.writeInt(body.size)
        out.write(typeBytes)
        out.write(body)
        val crc = CRC32()
        crc.update(typeBytes)
        crc.update(body)
        out.writeInt(crc.value.toInt())
    }
}
