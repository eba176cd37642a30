/** Stand-in for the Amap track service SDK (not served by any registry): a small in-memory replacement kept for the running process. */
package com.amap.api.track;

import android.content.Context;

import com.amap.api.track.query.entity.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AMapTrackClient {
    private static final Map<String, Long> TERMINAL_IDS = new HashMap<>();
    private static final Map<Long, List<Point>> POINTS = new HashMap<>();

    public AMapTrackClient(Context context) {
    }

    public long addTerminal(String name) {
        synchronized (POINTS) {
            // Ids count from 1 and live only in this process; Amap's service stores them.
            return TERMINAL_IDS.computeIfAbsent(name, k -> TERMINAL_IDS.size() + 1L);
        }
    }

    public void addPoint(long terminalId, Point point) {
        synchronized (POINTS) {
            List<Point> points = POINTS.computeIfAbsent(terminalId, k -> new ArrayList<>());
            int i = points.size();
            while (i > 0 && points.get(i - 1).getTime() > point.getTime()) {
                i--;
            }
            points.add(i, point);
        }
    }

    public Point queryLatestPoint(long terminalId) {
        synchronized (POINTS) {
            List<Point> points = POINTS.get(terminalId);
            return points == null ? null : points.get(points.size() - 1);
        }
    }

    public List<Point> queryHistoryTrack(long terminalId, long startTime, long endTime) {
        List<Point> result = new ArrayList<>();
        synchronized (POINTS) {
            for (Point p : POINTS.getOrDefault(terminalId, Collections.emptyList())) {
                if (p.getTime() >= startTime && p.getTime() <= endTime) {
                    result.add(p);
                }
            }
        }
        return result;
    }
}
