/*
 * Recognises and reads a plain AC-3 stream. sniff skips leading ID3 tags, then accepts the stream
 * after four sync words in a row, each expected one frame length after the last. It rejects the
 * stream once the candidate start has moved 8192 bytes past the tags. init gives the shared reader
 * one track and an unseekable seek map; read hands it chunks of up to 2786 bytes, and after d
 * clears started the next read sets reader.o back to zero.
 */
package unnamed;

import androidx.media3.common.C;

/**
 * Plain AC-3 stream. Sniffing looks for repeated sync words, and reading feeds fixed-size chunks
 * to the Ac3SampleReader.
 */
public final class Ac3Extractor implements StreamExtractor {
   public final Ac3SampleReader reader = new Ac3SampleReader("audio/ac3");
   /**
    * Sized to the largest chunk read takes at once, so one buffer serves every call.
    */
   public final ParsableBytes sampleData = new ParsableBytes(2786);
   public boolean started;

   @Override
   public final boolean sniff(StreamInput input) {
      ParsableBytes scratch = new ParsableBytes(10);
      int startPosition = 0;

      while(true) {
         PeekableStreamInput extractorInput = (PeekableStreamInput)input;
         extractorInput.k(scratch.a, 0, 10, false);
         scratch.N(0);
         // 4801587 is "ID3"; such tags are skipped at the end of the loop
         if (scratch.D() != 4801587) {
            extractorInput.s0 = 0;
            extractorInput.a(startPosition, false);
            int headerPosition = startPosition;
            int validFramesCount = 0;

            while(true) {
               extractorInput.k(scratch.a, 0, 6, false);
               scratch.N(0);
               // 2935 is the AC-3 sync word
               if (scratch.H() == 2935) {
                  ++validFramesCount;
                  if (validFramesCount >= 4) {
                     return true;
                  }

                  byte[] header = scratch.a;
                  int frameSize;
                  if (header.length < 6) {
                     frameSize = -1;
                  } else if ((header[5] & 0xf8) >> 3 > 10) {
                     frameSize = (((header[2] & 7) << 8 | header[3] & 0xff) + 1) * 2;
                  } else {
                     byte code = header[4];
                     frameSize = Ac3SyncFrames.syncFrameSize((code & 0xc0) >> 6, code & 0x3f);
                  }

                  if (frameSize == -1) {
                     return false;
                  }

                  // The six header bytes count toward the frame, so frameSize - 6 further bytes
                  // reach the spot where the next sync word should be.
                  extractorInput.a(frameSize - 6, false);
               } else {
                  extractorInput.s0 = 0;
                  ++headerPosition;
                  // Each miss moves the candidate start one byte past the last one; at 8192 bytes
                  // beyond startPosition the stream is rejected.
                  if (headerPosition - startPosition >= 8192) {
                     return false;
                  }

                  extractorInput.a(headerPosition, false);
                  validFramesCount = 0;
               }
            }
         }

         scratch.O(3);
         int length = scratch.z();
         startPosition += length + 10;
         extractorInput.a(length, false);
      }
   }

   @Override
   public final void d(long position, long timeUs) {
      this.started = false;
      this.reader.b();
   }

   @Override
   public final void init(StreamOutput output) {
      TrackIdSequence trackIdGenerator = new TrackIdSequence(0, 1);
      this.reader.c(output, trackIdGenerator);
      output.p();
      output.seekMap(new UnseekableStream(C.TIME_UNSET));
   }

   @Override
   public final void a() {
   }

   @Override
   public final int read(StreamInput input, SeekPosition positionHolder) {
      ParsableBytes data = this.sampleData;
      int bytesRead = input.read(data.a, 0, 2786);
      if (bytesRead == -1) {
         return -1;
      }
      data.N(0);
      data.M(bytesRead);
      if (!started) {
         reader.o = 0L;
         started = true;
      }
      reader.a(data);
      return 0;
   }
}
