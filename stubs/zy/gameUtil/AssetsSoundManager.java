/*
 * Stand-in for the platform's zy.gameUtil.AssetsSoundManager (not served by any registry): one per
 * process, it plays sounds from the app's assets through Android's SoundPool and can be muted.
 * SoundPool loads by file path, so each asset is copied once into the cache folder.
 */
package zy.gameUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import android.content.Context;
import android.media.SoundPool;

public class AssetsSoundManager {
	private static AssetsSoundManager instance;
	private final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();
	private final Map<String, Integer> ids = new HashMap<>();
	private final Set<Integer> loaded = new HashSet<>();
	private final Map<Integer, Float> waiting = new HashMap<>();
	private boolean paused = false;

	private AssetsSoundManager() {
		pool.setOnLoadCompleteListener((p, id, status) -> {
			loaded.add(id);
			Float vol = waiting.remove(id);
			if (status == 0 && vol != null && !paused)
				p.play(id, vol, vol, 1, 0, 1f);
		});
	}

	public static synchronized AssetsSoundManager getInstance() {
		if (instance == null)
			instance = new AssetsSoundManager();
		return instance;
	}

	/** Plays the asset at path with a volume of 0..100; nothing while muted or when it is missing. */
	public void playSound(String path, int volume, Context ctx) {
		if (paused)
			return;
		float vol = volume / 100f;
		Integer id = ids.get(path);
		if (id == null) {
			File f = new File(ctx.getCacheDir(), path);
			try (InputStream in = ctx.getAssets().open(path)) {
				f.getParentFile().mkdirs();
				try (OutputStream out = new FileOutputStream(f)) {
					in.transferTo(out);
				}
			} catch (IOException e) {
				return;
			}
			id = pool.load(f.getPath(), 1);
			ids.put(path, id);
		}
		if (loaded.contains(id))
			pool.play(id, vol, vol, 1, 0, 1f);
		else
			waiting.put(id, vol);
	}

	public void pause(boolean b) {
		paused = b;
		if (b)
			pool.autoPause();
		else
			pool.autoResume();
	}

	public boolean Bpaused() {
		return paused;
	}
}
