INSERT INTO store (name) VALUES
('Store 1'),
('Store 2'),
('Store 3'),
('Store 4'),
('Store 5'),
('Store 6'),
('Store 7'),
('Store 8'),
('Store 9'),
('Store 10'),
('Store 11'),
('Store 12');
